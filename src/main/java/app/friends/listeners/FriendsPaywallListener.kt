/*
 * Click handler that makes the fragment's activity, cast to MainActivity, navigate to the global
 * paywall destination; a different activity type throws ClassCastException.
 */
package app.friends.listeners

import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.friends.FriendsFragment

class FriendsPaywallListener(val fragment: FriendsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.activity as MainActivity).navigateTo(R.id.action_global_paywall1Fragment, null, false)
    }
}
