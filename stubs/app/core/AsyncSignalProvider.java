// Stand-in for a Google Mobile Ads internal: an asynchronous signal source.
package app.core;

public interface AsyncSignalProvider {
    PendingResult getSignals();

    int getSourceId();
}
