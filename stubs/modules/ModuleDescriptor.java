// Stand-in for a Google Analytics (measurement) internal: the flag holder type.
package modules;

public class ModuleDescriptor {
}
