// Stand-in for a Google Mobile Ads internal merged lambda class (obfuscated name as the files use it).
package app.core;

public class if0 {
    public if0(int variant) {
    }
}
