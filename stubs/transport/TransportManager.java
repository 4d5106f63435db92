// Stand-in for Firebase Performance's TransportManager: the executor that metrics are logged on.
package transport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TransportManager {
    public Executor executor = Executors.newSingleThreadExecutor();
}
