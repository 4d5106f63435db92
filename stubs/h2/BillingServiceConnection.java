// Stand-in for a Play Billing internal: the billing service connection; a connection reports OK, a loss unavailable.
package h2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        listener.onSetupFinished(BillingResults.alreadyConnected);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
        // Real Play Billing calls onBillingServiceDisconnected here, not setup finished.
        listener.onSetupFinished(BillingResults.unavailable);
    }
}
