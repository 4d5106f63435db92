// Stand-in for a Google Mobile Ads internal provider.
package app.module;

public interface ModuleListener {
    Object get();
}
