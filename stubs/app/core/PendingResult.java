// Stand-in for a Google Mobile Ads internal copy of Guava's ListenableFuture.
package app.core;

import java.util.concurrent.Future;

public interface PendingResult extends Future {
}
