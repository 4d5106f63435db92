package t7;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The empty listener that App passes to MobileAds.initialize.
 */
public final class Settings implements OnInitializationCompleteListener {
    public static final Settings DEFAULT = new Settings();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
