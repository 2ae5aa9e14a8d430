package map.region

/**
 * A wrapper for map regions to store information about their tile version.
 */
data class RegionTileVersionQuery(
    val id: Long,
    val name: String,
    val source: String,
    val version: String,
)
