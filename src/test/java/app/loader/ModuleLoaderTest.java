/*
 * Exercises three static helpers on ModuleLoader: building AVC and HEVC codec strings from numeric
 * fields, opening and closing platform trace sections, and mapping a Kotlin class to its Java
 * wrapper class.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoaderTest {

    @Test
    public void codecStrings() {
        // Each AVC field is written as two uppercase hex digits: 100, 0 and 31 become 64, 00 and
        // 1F.
        assertEquals("avc1.64001F", ModuleLoader.avcCodecString(100, 0, 31));
        // A first argument of 0 adds no letter before the next number, and false gives L. The
        // first non-zero byte prints as 90 and trailing zero bytes are dropped. In the next case,
        // 1 adds A, true gives H, and an all-zero array adds nothing after the level.
        assertEquals("hvc1.1.6.L93.90", ModuleLoader.hevcCodecString(0, false, 1, 6, new int[]{0x90, 0, 0, 0, 0, 0}, 93));
        assertEquals("hvc1.A2.4.H120", ModuleLoader.hevcCodecString(1, true, 2, 4, new int[6], 120));
    }

    @Test
    public void traceSectionsOpenAndClose() {
        ModuleLoader.beginTrace("load");
        assertTrue(ShadowTrace.getCurrentSections().contains("load"));
        ModuleLoader.runTrace();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        // traceIfEnabled opens no section here, so only "load" reaches the finished list.
        ModuleLoader.traceIfEnabled("off");
        assertTrue(ShadowTrace.getPreviousSections().contains("load"));
        assertTrue(!ShadowTrace.getPreviousSections().contains("off"));
    }

    @Test
    public void primitiveClassesMapToWrappers() {
        // A primitive int class maps to Integer, while a reference class comes back unchanged.
        assertEquals(Integer.class, ModuleLoader.toWrapperClass(Reflection.getOrCreateKotlinClass(int.class)));
        assertEquals(String.class, ModuleLoader.toWrapperClass(Reflection.getOrCreateKotlinClass(String.class)));
    }
}
