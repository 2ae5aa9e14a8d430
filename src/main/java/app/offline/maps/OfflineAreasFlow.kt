/*
 * Maps each emitted list of regions to a list of OfflineArea values, copying the id, the name, the
 * map and the four bound coordinates. Each area carries a progress flow built from two tile DAO
 * flows for that region, so every new region list rebuilds all of these flows.
 */
package app.offline.maps

import app.maps.offline.OfflineArea
import kf.GeoArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import regions.Region
import kotlin.math.min

internal class OfflineAreasFlow(
    private val source: Flow<List<Region>>,
    private val repository: OfflineMapRepositoryImpl
) : Flow<List<OfflineArea>> {
    override suspend fun collect(collector: FlowCollector<List<OfflineArea>>) {
        source.collect { regions ->
            collector.emit(regions.map { region ->
                val numTilesDownloaded = repository.tileDao.getRegionAvailability(region.id)
                val numTilesKilometer = repository.tileDao.getRegionUpToDate(region.id)
                // Progress is the smaller of the two values, so 40 and 25 give 25; while either
                // side is null the result is null.
                val downloadProgress = numTilesDownloaded.combine(numTilesKilometer) { clear, t ->
                    if (clear != null && t != null) min(clear, t)
                    else null
                }

                OfflineArea(
                    id = region.id,
                    name = region.name,
                    style = region.map,
                    bound = GeoArea(
                        latNorth = region.latNorth,
                        latSouth = region.latSouth,
                        longEast = region.longEast,
                        longWest = region.longWest
                    ),
                    downloadProgress = downloadProgress
                )
            })
        }
    }
}
