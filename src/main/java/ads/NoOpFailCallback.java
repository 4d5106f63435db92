/*
 * The same do-nothing zero-argument function, kept as a separate singleton. loadInterstitial uses
 * it as the default failure callback when mask bit 8 is set.
 */
package ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFailCallback extends Lambda implements Function0 {
    public static final NoOpFailCallback INSTANCE = new NoOpFailCallback();

    public NoOpFailCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
