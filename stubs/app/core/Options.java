// Stand-in for a Google Mobile Ads internal: a value type passed to a callback.
package app.core;

public class Options {
}
