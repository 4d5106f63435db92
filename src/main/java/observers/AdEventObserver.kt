package observers

import androidx.lifecycle.Observer
import com.teltavel.minecraft.mods.roleplay.MainActivity

/**
 * Keeps the latest (key, available) ad event as the activity's pending interstitial.
 */
class AdEventObserver(private val activity: MainActivity) : Observer<Pair<String, Boolean>> {
    /**
     * Each event overwrites the last, so only the newest pair is kept, whatever its key or
     * availability.
     */
    override fun onChanged(value: Pair<String, Boolean>) {
        activity.pendingInterstitial = value
    }
}
