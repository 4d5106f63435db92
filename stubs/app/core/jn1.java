// Stand-in for a Google Mobile Ads internal interface (obfuscated name as the files use it).
package app.core;

public interface jn1 {
    int T();
}
