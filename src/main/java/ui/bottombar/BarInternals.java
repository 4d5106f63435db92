/*
 * Thin reflection helpers that read, write or invoke private BottomAppBar members by name. Every
 * reflective failure is rethrown as an unchecked IllegalStateException that wraps the cause.
 */
package ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the private BottomAppBar members that these listeners (copies of its own anonymous
 * listeners) use.
 */
final class BarInternals {
    static Object get(BottomAppBar bar, String name) {
        try {
            // getDeclaredField searches BottomAppBar's own declarations only, so a field inherited
            // from a superclass is not found.
            Field field = BottomAppBar.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(BottomAppBar bar, String name, Object value) {
        try {
            Field field = BottomAppBar.class.getDeclaredField(name);
            field.setAccessible(true);
            // A value of the wrong type makes Field.set throw IllegalArgumentException, which is
            // not a ReflectiveOperationException and is not wrapped.
            field.set(bar, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(BottomAppBar bar, String name, Class<?>[] types, Object... args) {
        try {
            // types must match the declared parameter types exactly. An exception thrown inside
            // the method arrives as InvocationTargetException and so also becomes
            // IllegalStateException.
            Method method = BottomAppBar.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(bar, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
