// Stand-in for a Google Mobile Ads internal marker interface.
package app.core;

public interface Dispatchable {
}
