// Stand-in for a Google Mobile Ads internal merged lambda class wrapping a callback (decompiled as androidx.lifecycle.t_2, which is no lifecycle API).
package core;

public class CallbackAdapter {
    public CallbackAdapter(Object callback, int variant) {
    }
}
