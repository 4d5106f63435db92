// Stand-in for a Google Mobile Ads internal copy of Guava's ListeningExecutorService.
package app.core;

import java.util.concurrent.Callable;

public interface ListeningExecutor {
    PendingResult submit(Callable task);
}
