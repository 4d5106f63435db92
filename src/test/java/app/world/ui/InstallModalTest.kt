/*
 * Drives each catalogue list through its install modal. A card click must show a dialog, and the
 * dialog's install button must dismiss it and navigate to that item's view screen with the item's
 * id as an argument. The survival test also checks that the close button dismisses without
 * navigating. Screens launches MainActivity, moves between destinations and runs pending
 * main-thread work; openModal binds one card by hand, and install asserts on the outcome.
 */
package app.world.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import com.teltavel.minecraft.mods.roleplay.Screens
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A list card opens its install modal; the modal's install button opens the item's view screen. */
@RunWith(RobolectricTestRunner::class)
class InstallModalTest {
    /**
     * Creates and binds a view holder for position 0 directly instead of waiting for layout, then
     * clicks its card. The dialog is fetched as the most recent one shown.
     */
    private fun openModal(list: RecyclerView, cardId: Int): android.app.Dialog {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(cardId).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun install(a: MainActivity, dialog: android.app.Dialog, buttonId: Int, view: Int, key: String, id: Int) {
        dialog.findViewById<View>(buttonId).performClick()
        // Navigation and the dismiss run as queued main-thread work, so the looper is drained
        // before asserting.
        Screens.idle()
        assertFalse(dialog.isShowing)
        assertEquals(view, Screens.destination(a))
        assertEquals(id, Screens.shown(a).requireArguments().getInt(key))
    }

    @Test
    fun survivalCardCloseThenInstall() {
        val a = Screens.launch()
        // The splash leaves for the survival list on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        val list = (Screens.shown(a) as SurvivalFragment).binding.survivalRecycler
        // Close is FriendsNavOrDismissListener's dismiss mode: no navigation.
        val closed = openModal(list, R.id.survivalBlock)
        closed.findViewById<View>(R.id.closeModal).performClick()
        assertFalse(closed.isShowing)
        // The app is still on the survival list, so the same list can open the modal again for the
        // install step.
        assertEquals(R.id.survivalFragment, Screens.destination(a))

        // The expected argument is the catTitle of item 0, which is the item openModal bound.
        install(a, openModal(list, R.id.survivalBlock), R.id.survivalBtnInstall, R.id.survivalViewFragment, "survivalId",
            (list.adapter as SurvivalAdapter).survivalsList[0].catTitle)
    }

    @Test
    fun explorerCard() {
        val a = Screens.launch()
        // The explorer and fantasy lists are reached through a global navigation action rather
        // than through the splash.
        Screens.go(a, R.id.action_global_explorerFragment)
        val list = (Screens.shown(a) as ExplorerFragment).binding.explorerRecycler
        install(a, openModal(list, R.id.explorerBlock), R.id.explorerBtnInstall, R.id.explorerViewFragment,
            "explorerId", (list.adapter as ExplorerAdapter).explorers[0].id)
    }

    @Test
    fun fantasyCard() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_fantasyFragment)
        val list = (Screens.shown(a) as FantasyFragment).binding.fantasyRecycler
        install(a, openModal(list, R.id.fantasyBlock), R.id.fantasyBtnInstall, R.id.fantasyViewFragment,
            "fantasyId", (list.adapter as FantasyAdapter).fantasies[0].id)
    }
}
