// Stand-in for a Google Play services AIDL interface (asInterface only).
package binder;

import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    abstract class Stub {
        public static ServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
