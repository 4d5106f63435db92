// Stand-in for androidx navigation's NavDestination.Companion.createRoute (navigation 2.4+, not in the served 2.3.5).
package app.deeplink;

public class RouteKeys {
    public static final RouteKeys INSTANCE = new RouteKeys();

    public static Object hasherFor(String route) {
        return route != null ? "android-app://androidx.navigation/" + route : "";
    }
}
