/*
 * Builds the fantasy catalogue as a map from pack id to FantasyModel, with each key equal to its
 * model's id, so a lookup by id returns the matching entry. Each call creates a new map.
 */
package app.fantasy.data

import com.teltavel.minecraft.mods.roleplay.R
import model.FantasyModel

/** The fantasy catalogue, keyed by pack id. */
class FantasyDataSource {
    /**
     * Entries 1 and 2 each have one addon file in slot 1. Entry 3 has two resource pack files in
     * slots 1 and 2, both labelled with the same string. Ids outside 1 to 3 give null from get.
     */
    fun getFantasies(): Map<Int, FantasyModel> = mapOf(
        1 to FantasyModel(
            1, listOf(R.drawable.fantasy_1_0, R.drawable.fantasy_1_1, R.drawable.fantasy_1_2),
            R.string.fantasyVersion1, R.string.fantasyName1, R.string.fantasyDescription1,
            mapOf(1 to "fantasy_1.mcaddon"), mapOf(1 to R.string.addon)
        ),
        2 to FantasyModel(
            2, listOf(R.drawable.fantasy_2_0, R.drawable.fantasy_2_1, R.drawable.fantasy_2_2),
            R.string.fantasyVersion2, R.string.fantasyName2, R.string.fantasyDescription2,
            mapOf(1 to "fantasy_2.mcaddon"), mapOf(1 to R.string.addon)
        ),
        3 to FantasyModel(
            3, listOf(R.drawable.fantasy_3_0, R.drawable.fantasy_3_1, R.drawable.fantasy_3_2),
            R.string.fantasyVersion3, R.string.fantasyName3, R.string.fantasyDescription3,
            mapOf(1 to "fantasy_3_b.mcpack", 2 to "fantasy_3_r.mcpack"),
            mapOf(1 to R.string.resourcePack, 2 to R.string.resourcePack)
        )
    )
}
