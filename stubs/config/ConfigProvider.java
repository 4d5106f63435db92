// Stand-in for a Google Analytics (measurement) internal: the constructor argument type PerfConstants takes and ignores.
package config;

public interface ConfigProvider {
}
