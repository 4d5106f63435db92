package models

/** A survival list row: type 0 is a pack card (catTitle is the pack id), type 1 an ad row. */
data class SurvivalItem(val catTitle: Int, val mainIv: Int, val type: Int, val description: String)
