// Stand-in for a Google Mobile Ads internal provider.
package module;

public interface ModuleListener {
    Object provide();
}
