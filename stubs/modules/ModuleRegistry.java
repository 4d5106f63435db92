// Stand-in for a Google Analytics (measurement) internal: the static flag holder read before a flag lookup.
package modules;

public class ModuleRegistry {
    public static final ModuleDescriptor descriptor = new ModuleDescriptor();
}
