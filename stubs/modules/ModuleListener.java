// Stand-in for a Google Analytics (measurement) internal: a flag-value supplier.
package modules;

public interface ModuleListener {
    Object getVersion();
}
