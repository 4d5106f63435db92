/*
 * A click handler that opens a fresh FantasyDownloadDialog for the held fantasy, using the
 * instruction fragment's context as the host activity.
 */
package app.fantasy.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import modal.download.FantasyDownloadDialog
import model.FantasyModel

class FantasyDownloadThreeListener(private val instructionFragment: FantasyInstructionFragment, private val fantasy: FantasyModel) : View.OnClickListener {
    /**
     * The cast needs the fragment to be attached to an AppCompatActivity; once the fragment is
     * detached its context is null and the cast throws.
     */
    override fun onClick(v: View?) {
        // Opens the fantasy download modal for slot 3.
        FantasyDownloadDialog().show(instructionFragment.context as AppCompatActivity, fantasy, 3)
    }
}
