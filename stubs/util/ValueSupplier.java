// Stand-in for a Google Mobile Ads internal copy of Guava's Supplier.
package util;

public interface ValueSupplier {
    Object get();
}
