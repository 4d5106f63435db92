/*
 * Checks the generated DataBinderMapperImpl. Every layout in its layoutIdMap must yield a binding
 * whose root carries that binding under R.id.dataBinding, whose plain tag has been cleared, and
 * whose reference fields, including nested bar bindings, are all set. Other tests cover a layout
 * the mapper does not know and views with a wrong or missing tag.
 */
package com.teltavel.minecraft.mods.roleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The theme wrapper lets themed attributes in the layouts resolve when they are inflated
     * outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesToItsBindingWithAllViewsAndBars() throws Exception {
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdMap.keyAt(i);
            // activity_main holds the NavHostFragment, so MainActivity binds it.
            ViewDataBinding binding = layoutId == R.layout.activity_main
                    ? (ViewDataBinding) ((ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
                            .findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding)
                    : DataBindingUtil.inflate(inflater, layoutId, null, false);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            assertNotNull(name, binding);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            // Binding clears the layout tag the inflater placed on the root, so a leftover tag
            // would show an incomplete bind.
            assertNull(name, binding.getRoot().getTag());
            assertFieldsSet(name, binding);
        }
    }

    private static void assertFieldsSet(String name, ViewDataBinding binding) throws Exception {
        // Walks from the generated class up to, but not including, ViewDataBinding, so only fields
        // that the generated subclasses declare are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Primitive fields cannot be null and static fields belong to no binding, so both
                // are skipped.
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                Object value = f.get(binding);
                assertNotNull(name + "." + f.getName(), value);
                if (value instanceof ViewDataBinding) {
                    ViewDataBinding bar = (ViewDataBinding) value;
                    // A nested binding must point back to the binding that holds it. It is then
                    // checked field by field in the same way, with its path joined into the
                    // message.
                    assertSame(name + "." + f.getName(), binding, bar.mContainingBinding);
                    assertFieldsSet(name + "." + f.getName(), bar);
                }
            }
        }
    }

    @Test
    public void unknownLayoutGivesNull() {
        View view = inflater.inflate(R.layout.survival_item, null, false);
        // survival_item has no entry in the mapper, which returns null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.survival_item));
    }

    @Test
    public void wrongOrMissingTagThrows() {
        // A plain inflate leaves the layout tag on the root. Asking for another layout's binding
        // compares that tag with the requested layout and fails with a message naming both.
        View bottomBar = inflater.inflate(R.layout.bottom_navigation, null, false);
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, bottomBar, R.layout.top_navigation));
        assertEquals("The tag for top_navigation is invalid. Received: layout/bottom_navigation_0", wrong.getMessage());
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new FrameLayout(inflater.getContext()), R.layout.activity_main));
        assertEquals("view must have a tag", missing.getMessage());
    }
}
