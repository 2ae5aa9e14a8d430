/*
 * Declares region reads: a suspend tile-version snapshot and an observed list of all regions.
 */
package app.tilecache

import map.region.RegionTileVersionQuery

import regions.Region

interface RegionDao {

    suspend fun getRegionTiles(): List<RegionTileVersionQuery>

    fun getAllRegions(): kotlinx.coroutines.flow.Flow<List<Region>>
}
