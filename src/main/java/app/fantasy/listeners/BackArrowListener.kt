/*
 * A click handler that puts the held fantasy's id in a new bundle and navigates the fragment's
 * MainActivity to the fantasy detail view with it.
 */
package app.fantasy.listeners

import android.os.Bundle
import android.view.View
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import model.FantasyModel

/**
 * Back arrow of the fantasy instruction screen: returns to that fantasy's detail view.
 */
class BackArrowListener(private val fantasy: FantasyModel, private val fragment: FantasyInstructionFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        // The key must match the one FantasyViewFragment reads with getInt. A missing key falls
        // back to 0.
        bundle.putInt("fantasyId", fantasy.id)
        (fragment.activity as MainActivity).navigateTo(R.id.action_global_fantasyViewFragment, bundle)
    }
}
