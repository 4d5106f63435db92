// Stand-in for a Google Mobile Ads internal: the flag value source (0 here).
package app.service;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public Value provide() {
        return new Value();
    }

    public static class Value {
        public long getLongValue() {
            return 0L;
        }
    }
}
