package app.maps.offline

import app.map.MapStyle
import kf.GeoArea
import app.offline.maps.OfflineAreasFlow

interface OfflineAreaRepository {
    val offlineAreas: OfflineAreasFlow
    val styleCatalog: MapStyle

    /**
     * Null when no bounds are found for this id.
     */
    suspend fun fetchArea(areaId: Long): GeoArea?
}
