package app.fantasy.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import modal.download.FantasyDownloadDialog
import model.FantasyModel

/**
 * Flag 0: owner is the instruction fragment and extra its fantasy; opens the download modal for
 * slot 1. Any other flag: owner is the install modal's callback and extra its dialog.
 */
class FantasyDownloadListener(private val owner: Any, private val extra: Any, private val flag: Int) : View.OnClickListener {
    /**
     * The flag decides both casts, so a mismatched owner or extra throws ClassCastException on
     * click, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // For a nonzero flag, the callback runs first and the dialog is dismissed after it
        // returns.
        when (flag) {
            0 -> FantasyDownloadDialog().show((owner as FantasyInstructionFragment).context as AppCompatActivity, extra as FantasyModel, 1)
            else -> (owner as () -> Unit).invoke().also { (extra as AlertDialog).dismiss() }
        }
    }
}
