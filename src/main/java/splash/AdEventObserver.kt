package splash

import android.os.Handler
import android.os.Looper
import app.ui.splash.SplashRunnable
import com.teltavel.minecraft.mods.roleplay.fragments.splash.SplashFragment
import kotlin.jvm.internal.Ref

/**
 * Once the splash interstitial is ready (and the splash has not moved on), posts SplashRunnable
 * to show it.
 */
class AdEventObserver(private val state: Ref.BooleanRef, private val splashFragment: SplashFragment) :
    androidx.lifecycle.Observer<Pair<String, Boolean>> {
    override fun onChanged(value: Pair<String, Boolean>) {
        // state.element true means the splash has already moved on, so a late ready event is
        // dropped; other keys and unavailable ads are dropped too.
        if (value.first == "splash" && value.second && !state.element) {
            // Posting to the main looper runs the show on the UI thread wherever the event came
            // from.
            Handler(Looper.getMainLooper()).post(SplashRunnable(state, splashFragment))
        }
    }
}
