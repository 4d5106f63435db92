package app.fantasy.listeners

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyFragment

/**
 * Ad button of the fantasy list (mode 0, the only one used): opens the paywall.
 */
class FantasyAdClickListener(private val fantasyFragment: FantasyFragment, mode: Int) : View.OnClickListener {
    /**
     * mode is not stored, so every instance opens the same paywall whatever mode it got.
     */
    override fun onClick(v: View?) {
        (fantasyFragment.activity as MainActivity).navigateTo(R.id.action_global_paywall1Fragment, null, false)
    }
}
