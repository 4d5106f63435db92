package models

/**
 * One survival pack: string resources for its texts, drawable resources for its images, file names
 * and file type strings keyed by download slot.
 */
data class SurvivalData(
    @JvmField val id: Int,
    @JvmField val images: List<Int>,
    @JvmField val label: Int,
    @JvmField val name: Int,
    @JvmField val description: Int,
    @JvmField val files: Map<Int, String>,
    @JvmField val downloadCounts: Map<Int, Int>
)
