package app.tilecache

import map.region.RegionTileVersionQuery

import regions.Region

/**
 * Read access to cached regions and their tile sources.
 */
interface RegionDao {

    suspend fun getRegionTiles(): List<RegionTileVersionQuery>

    fun getAllRegions(): o9.g_2<List<Region>>
}
