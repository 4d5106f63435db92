// Stand-in for a Google Mobile Ads internal ad format enum.
package core;

public enum AdFormat {
    AppOpen
}
