/*
 * Tests Preconditions' throw helpers and its built-in survival catalogue. The null check must name
 * the parameter and leave the caller as the top stack frame, and throwUninitialized builds the
 * lateinit message. failureOf wraps a throwable so that throwIfFailure rethrows that same instance
 * and lets any other value pass.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

import models.SurvivalData;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void nullParameterNamesTheParameter() {
        try {
            Preconditions.checkParamNotNull(null, "fileName");
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().startsWith("Parameter specified as non-null is null: method "));
            assertTrue(e.getMessage().endsWith(", parameter fileName"));
            // The top frame is this test class, so the helper's own frames do not appear at the
            // top of the trace.
            assertEquals(PreconditionsTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void lateinitMessage() {
        try {
            Preconditions.throwUninitialized("binding");
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertEquals("lateinit property binding has not been initialized", e.getMessage());
        }
    }

    @Test
    public void failureIsRethrown() {
        IllegalStateException cause = new IllegalStateException("x");
        Object failure = Preconditions.failureOf(cause);
        try {
            Preconditions.throwIfFailure(failure);
            fail();
        } catch (IllegalStateException e) {
            assertEquals(cause, e);
        }
        // A value that is not a wrapped failure returns without throwing.
        Preconditions.throwIfFailure("value");
    }

    @Test
    public void survivalCatalogue() {
        Map<Integer, SurvivalData> packs = new Preconditions().buildSurvivalPacks();
        // The catalogue holds nine packs keyed from 1. Pack 4 lists two files and pack 9 three
        // images, and formatMessage appends a file name directly to the given base.
        assertEquals(9, packs.size());
        assertEquals("battlecraft071.mcaddon", packs.get(1).files.get(1));
        assertEquals(2, packs.get(4).files.size());
        assertEquals(3, packs.get(9).images.size());
        assertEquals("https://host/battlecraft071.mcaddon", Preconditions.formatMessage("https://host/", packs.get(1).files.get(1)));
    }
}
