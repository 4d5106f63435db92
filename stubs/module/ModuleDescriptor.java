// Stand-in for a Google Mobile Ads internal: a module descriptor.
package module;

public class ModuleDescriptor {
}
