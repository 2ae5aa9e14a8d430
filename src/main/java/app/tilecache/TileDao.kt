package app.tilecache

/**
 * Tile availability and freshness per region, plus lookups by tile source.
 */
interface TileDao {
    fun getRegionAvailability(regionId: Long): o9.g_2<Float?>

    fun getRegionUpToDate(regionId: Long): o9.g_2<Float?>

    fun markTileUnavailable(source: String, x: Int, y: Int, z: Int)

    fun findMaxZoom(zoom: Int, source: String): Int?
}
