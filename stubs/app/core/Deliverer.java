// Stand-in for a Google Mobile Ads internal: delivers a wrapped result.
package app.core;

import envelope.Envelope;

public interface Deliverer {
    void deliver(Envelope envelope);
}
