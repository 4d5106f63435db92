/*
 * Robolectric tests that open an instruction screen for one item of each kind, tap a download slot
 * and follow the modal it shows. `downloadOpens` clicks the modal's download button and expects an
 * activity started with the item's file URL, then the dialog closed. Each expected URL is built
 * from the same data source the app reads, indexed by item id and slot number. The unpaid survival
 * case needs two taps: the first leaves the dialog open with the button relabelled.
 */
package modal.download

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.fantasy.data.FantasyDataSource
import app.perf.PerfConstants
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.Screens
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreferences

/** A download slot opens its modal; the download button opens the slot's file URL (after the rewarded unlock when unpaid). */
@RunWith(RobolectricTestRunner::class)
class DownloadDialogTest {
    /**
     * Builds navigation arguments holding one int under the key that the instruction screen reads.
     */
    private fun id(key: String, value: Int) = Bundle().apply { putInt(key, value) }

    private fun downloadOpens(a: MainActivity, dialog: Dialog, url: String) {
        dialog.findViewById<TextView>(R.id.download).performClick()
        // `nextStartedActivity` removes and returns the oldest started intent, so each call sees a
        // given start only once.
        assertEquals(url, shadowOf(a).nextStartedActivity.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun unpaidSurvivalSlotTwoUnlocksAfterRewardedAd() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_survivalInstructionFragment, id("survivalId", 4))
        // Slot 2 is ModalClickListener's non-list mode: the survival download modal for index 2.
        (Screens.shown(a) as SurvivalInstructionFragment).binding.download2Frame.performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val download = dialog.findViewById<TextView>(R.id.download)
        download.performClick()
        // After the looper drains, nothing has been opened, the dialog is still showing and the
        // button reads downloadFile. Only the second tap opens the file.
        Screens.idle()
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(dialog.isShowing)
        assertEquals(a.getString(R.string.downloadFile), download.text.toString())

        // `files[2]` is slot 2 of survival pack 4, the id and slot the test tapped. The `!!`
        // throws if pack 4 is missing.
        val file = app.parcel.Preconditions().buildSurvivalPacks()[4]!!.files[2]
        downloadOpens(a, dialog, "https://files.example/msjkhue/tyd/roleplay/$file")
    }

    @Test
    fun paidExplorerSlotTwoOpensAtOnce() {
        val a = Screens.launch()
        // Set after launch but before navigating, so both the instruction screen and its modal are
        // created with the paid state.
        AppPreferences.putBoolean("pay_status", true)
        Screens.go(a, R.id.action_global_explorerInstructionFragment, id("explorerId", 2))
        (Screens.shown(a) as ExplorerInstructionFragment).binding.download2Frame.performClick()
        // The dialog is read without draining the looper, so on the paid path it must appear
        // during the click itself, already labelled downloadFile.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(a.getString(R.string.downloadFile), dialog.findViewById<TextView>(R.id.download).text.toString())
        downloadOpens(a, dialog, "https://downloads.example/mods/" + PerfConstants().getExplorers()[2]!!.files[2])
    }

    @Test
    fun paidFantasySlotOne() {
        val a = Screens.launch()
        AppPreferences.putBoolean("pay_status", true)
        Screens.go(a, R.id.action_global_fantasyInstructionFragment, id("fantasyId", 1))
        // Slot 1 is FantasyDownloadListener's flag-0 mode.
        (Screens.shown(a) as FantasyInstructionFragment).binding.fantasyDownload1.performClick()
        // Slot 1 maps to `files[1]` of fantasy 1, under the same base URL as explorer.
        downloadOpens(a, ShadowDialog.getLatestDialog(),
            "https://downloads.example/mods/" + FantasyDataSource().getFantasies()[1]!!.files[1])
    }
}
