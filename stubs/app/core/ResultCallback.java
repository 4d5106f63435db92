// Stand-in for a Google Mobile Ads internal AIDL callback.
package app.core;

import android.os.RemoteException;

public interface ResultCallback {
    void onError(Object error) throws RemoteException;
}
