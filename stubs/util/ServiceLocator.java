// Stand-in for a Google Mobile Ads internal: the flag value source (0 here).
package util;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public Value flags() {
        return new Value();
    }

    public static class Value {
        public long value() {
            return 0L;
        }
    }
}
