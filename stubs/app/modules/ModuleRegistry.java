// Stand-in for a Google Mobile Ads internal: the module registry.
package app.modules;

public class ModuleRegistry {
    public static final ModuleRegistry DEFAULT = new ModuleRegistry();
}
