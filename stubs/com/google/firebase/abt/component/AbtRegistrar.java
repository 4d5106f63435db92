// Stand-in for Firebase ABT's AbtRegistrar component factory (no A/B testing here: a plain component).
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
