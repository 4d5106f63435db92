// Stand-in for a Google Mobile Ads internal copy of Guava's memoizing supplier.
package util;

public class CachedSupplier implements ValueSupplier {
    public final ValueSupplier delegate;
    public boolean initialized;
    public Object value;

    public CachedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
        }
        return value;
    }
}
