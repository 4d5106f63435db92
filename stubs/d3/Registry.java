// Stand-in for a Google Mobile Ads internal: the MobileAds singleton holding the request configuration.
package d3;

import com.google.android.gms.ads.RequestConfiguration;

public final class Registry {
    private static final Registry instance = new Registry();

    public final Object lock = new Object();
    public RequestConfiguration config;
    public Object client;

    public static Registry getInstance() {
        return instance;
    }
}
