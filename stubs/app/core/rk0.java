// Stand-in for a Google Mobile Ads internal merged lambda class (obfuscated name as the files use it).
package app.core;

public class rk0 {
    public rk0(int variant) {
    }
}
