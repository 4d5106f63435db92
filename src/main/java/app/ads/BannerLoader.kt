package app.ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Loads a banner and adds it to its container.
 */
object BannerLoader {
    @JvmStatic
    fun load(builder: AdRequest.Builder, adView: AdView, container: FrameLayout, view: AdView) {
        // Callers pass the same AdView twice: it starts loading, then joins the container.
        adView.loadAd(AdRequest(builder))
        container.addView(view)
    }
}
