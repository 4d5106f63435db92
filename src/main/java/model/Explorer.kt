package model

/**
 * One explorer pack: string resources for its texts, drawable resources for its images, file names
 * and file type strings keyed by download slot.
 */
data class Explorer(
    @JvmField val id: Int,
    @JvmField val images: List<Int>,
    @JvmField val version: Int,
    @JvmField val name: Int,
    @JvmField val description: Int,
    @JvmField val files: Map<Int, String>,
    @JvmField val downloadRes: Map<Int, Int>
)
