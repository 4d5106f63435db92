// Stand-in for a Google Mobile Ads internal provider.
package app.modules;

public interface ModuleListener {
    Object resolve();
}
