// Stand-in for a Google Analytics (measurement) internal: the flag store whose long value PerfConstants.getVersion reads.
package services;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public Long get() {
        return 0L;
    }
}
