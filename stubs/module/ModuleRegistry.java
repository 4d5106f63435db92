// Stand-in for a Google Mobile Ads internal: the module registry.
package module;

public class ModuleRegistry {
    public static final ModuleDescriptor current = new ModuleDescriptor();
}
