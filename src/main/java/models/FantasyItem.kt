package models

/** A fantasy list row: type 0 is a pack card, type 1 an ad row. */
data class FantasyItem(val id: Int, val imageRes: Int, val type: Int, val label: String)
