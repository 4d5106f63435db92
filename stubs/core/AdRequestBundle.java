// Stand-in for a Google Mobile Ads internal: what the request factory builds.
package core;

public class AdRequestBundle {
    public Object component;
    public Object handler;
}
