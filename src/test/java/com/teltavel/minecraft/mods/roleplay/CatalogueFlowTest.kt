/*
 * Walks each catalogue (survival, explorer, fantasy) through its list, view and instruction
 * screens on one activity. For each list it checks the row count and that the banner row keeps a
 * single ad view after being bound twice. The view and instruction screens are opened with an id
 * bundle and checked against the string resources for that id, plus the download frames or image
 * count that item has.
 */
package com.teltavel.minecraft.mods.roleplay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerFragment
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.explorer.ExplorerViewFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.fantasy.FantasyViewFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalInstructionFragment
import com.teltavel.minecraft.mods.roleplay.fragments.survival.SurvivalViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each catalogue: list (with one ad row for free users), then view and instruction for an id. */
@RunWith(RobolectricTestRunner::class)
class CatalogueFlowTest {
    /**
     * Builds the argument bundle that the view and instruction destinations read, such as
     * survivalId.
     */
    private fun id(key: String, value: Int) = Bundle().apply { putInt(key, value) }

    /** Binds the list's banner row twice into one holder, as scrolling back does; returns its ad views. */
    @Suppress("UNCHECKED_CAST")
    private fun bannerViewsAfterRebind(list: RecyclerView): Int {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Type 1 marks the banner row; first throws if the list has none, which fails the test.
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == 1 }
        val holder = adapter.createViewHolder(list, 1)
        adapter.bindViewHolder(holder, position)
        // Binding again into the same holder must not stack a second ad view, so the child count
        // stays at 1.
        adapter.bindViewHolder(holder, position)
        return (holder.itemView as ViewGroup).childCount
    }

    @Test
    fun survivalListViewAndInstruction() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_survivalFragment)
        // The list has ten rows, one of which is the banner row checked next.
        assertEquals(10, (Screens.shown(a) as SurvivalFragment).binding.survivalRecycler.adapter!!.itemCount)
        assertEquals(1, bannerViewsAfterRebind((Screens.shown(a) as SurvivalFragment).binding.survivalRecycler))

        Screens.go(a, R.id.action_global_survivalViewFragment, id("survivalId", 4))
        val view = Screens.shown(a) as SurvivalViewFragment
        // endsWith allows text placed before the description resource.
        assertTrue(view.binding.survivalDescriptionText.text.endsWith(a.getString(R.string.survivalDescription4)))

        Screens.go(a, R.id.action_global_survivalInstructionFragment, id("survivalId", 4))
        val instruction = Screens.shown(a) as SurvivalInstructionFragment
        assertEquals(a.getString(R.string.survivalName4), instruction.binding.survivalNameText.text.toString())
        // Item 4 shows a second download frame but not a third.
        assertEquals(View.VISIBLE, instruction.binding.download2Frame.visibility)
        assertEquals(View.GONE, instruction.binding.download3Frame.visibility)
    }

    @Test
    fun explorerListViewAndInstruction() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_explorerFragment)
        // Eight rows for explorer and four for fantasy below, each count including the banner row.
        assertEquals(8, (Screens.shown(a) as ExplorerFragment).binding.explorerRecycler.adapter!!.itemCount)
        assertEquals(1, bannerViewsAfterRebind((Screens.shown(a) as ExplorerFragment).binding.explorerRecycler))

        Screens.go(a, R.id.action_global_explorerViewFragment, id("explorerId", 3))
        val view = Screens.shown(a) as ExplorerViewFragment
        assertEquals(a.getString(R.string.explorerName3), view.binding.explorerLabelText.text.toString())

        Screens.go(a, R.id.action_global_explorerInstructionFragment, id("explorerId", 3))
        val instruction = Screens.shown(a) as ExplorerInstructionFragment
        assertEquals(a.getString(R.string.explorerVersion3), instruction.binding.explorerVersionText.text.toString())
    }

    @Test
    fun fantasyListViewAndInstruction() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_fantasyFragment)
        assertEquals(4, (Screens.shown(a) as FantasyFragment).binding.fantasyRecycler.adapter!!.itemCount)
        assertEquals(1, bannerViewsAfterRebind((Screens.shown(a) as FantasyFragment).binding.fantasyRecycler))

        Screens.go(a, R.id.action_global_fantasyViewFragment, id("fantasyId", 2))
        val view = Screens.shown(a) as FantasyViewFragment
        assertEquals(a.getString(R.string.fantasyName2), view.binding.fantasyLabel.text.toString())
        // Item 2 shows two images in its image container.
        assertEquals(2, view.binding.fantasyImages.childCount)

        // The instruction screen is opened for item 3 rather than 2, so its name and second
        // download frame belong to item 3.
        Screens.go(a, R.id.action_global_fantasyInstructionFragment, id("fantasyId", 3))
        val instruction = Screens.shown(a) as FantasyInstructionFragment
        assertEquals(a.getString(R.string.fantasyName3), instruction.binding.fantasyName.text.toString())
        assertEquals(View.VISIBLE, instruction.binding.fantasyDownload2.visibility)
    }
}
