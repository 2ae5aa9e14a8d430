/*
 * Declares tile queries: observed region availability and freshness ratios, marking one tile
 * unavailable, and a zoom lookup.
 */
package app.tilecache

interface TileDao {
    fun getRegionAvailability(regionId: Long): kotlinx.coroutines.flow.Flow<Float?>

    fun getRegionUpToDate(regionId: Long): kotlinx.coroutines.flow.Flow<Float?>

    fun markTileUnavailable(source: String, x: Int, y: Int, z: Int)

    fun findMaxZoom(zoom: Int, source: String): Int?
}
