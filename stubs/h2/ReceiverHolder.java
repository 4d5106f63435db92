// Stand-in for a Play Billing internal: holds the purchases broadcast receiver and its context.
package h2;

import android.content.Context;

public final class ReceiverHolder {
    public final Object context;
    public final Object receiverManager;

    public ReceiverHolder(Context context) {
        this.context = context;
        this.receiverManager = new ReceiverManager(this);
    }
}
