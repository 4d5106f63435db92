// Stand-in for a Play Billing internal: the purchases broadcast receiver (broadcasts are ignored here).
package h2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverManager extends BroadcastReceiver {
    public final ReceiverHolder owner;
    public boolean registered;

    public ReceiverManager(ReceiverHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
