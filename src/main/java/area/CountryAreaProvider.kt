/*
 * Maps every map configuration the provider emits to a bounding box, so countryArea emits again
 * each time the configuration changes.
 */
package area

import app.map.MapConfigurationProvider
import kf.GeoArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The country's map area, on which the weather radar's map opens. The tree holds no country areas
 * of its own: the area is the bounding box of the selected map style's coverage polygons (the map
 * configuration's boundingPolygons), null while no configuration with polygons is loaded.
 */
class CountryAreaProvider(private val mapConfigurationProvider: MapConfigurationProvider) {
    val countryArea: Flow<GeoArea?> = mapConfigurationProvider.configurations.map { configuration ->
        val points = configuration?.mapStyle?.boundingPolygons.orEmpty().flatMap { it.outerPoints }
        // Only the outer points count. For points (46.0, 6.0), (47.8, 10.5) and (45.8, 9.0) the
        // box runs from latitude 45.8 to 47.8 and from longitude 6.0 to 10.5. The empty check
        // comes first because maxOf and minOf throw on an empty list.
        if (points.isEmpty()) {
            null
        } else {
            GeoArea(
                latNorth = points.maxOf { it.latitude },
                latSouth = points.minOf { it.latitude },
                longEast = points.maxOf { it.longitude },
                longWest = points.minOf { it.longitude },
            )
        }
    }
}
