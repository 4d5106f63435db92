// Stand-in for a Google Mobile Ads internal: the flag value source (none here).
package app.services;

public class ServiceLocator {
    public static final ServiceLocator DEFAULT = new ServiceLocator();

    public ServiceLocator locate() {
        return this;
    }

    public Object load() {
        return null;
    }
}
