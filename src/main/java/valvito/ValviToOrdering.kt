package valvito

import app.di.BaseWeatherApplication
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo

class ValviToOrdering {
    val context: BaseWeatherApplication

    constructor(context: BaseWeatherApplication) {
        this.context = context
    }

    /**
     * Rotates the list so the first current map comes first, keeping cyclic order. Example: [a,
     * b*, c] gives [b*, c, a].
     */
    fun rotateToCurrent(maps: List<ValviTo>): List<ValviTo> {
        // Basis basierend auf "current"
        val currentIndex = maps.indexOfFirst { it.isCurrent }

        // With no current map, the list is returned unchanged.
        if (currentIndex == -1) {
            return maps
        }

        // Liste nach "current" rotieren
        return maps.subList(currentIndex, maps.size) + maps.subList(0, currentIndex)
    }

    /**
     * Prefetches the precipitation and temperature map images of [inca] into the image caches,
     * each list from its current map on, one after another.
     */
    suspend fun run(inca: Inca) {
        val imageLoader = SingletonImageLoader.get(context)
        (rotateToCurrent(inca.precipitationMaps) + rotateToCurrent(inca.temperatureMaps)).forEach { map ->
            imageLoader.execute(ImageRequest.Builder(context).data(map.srcImageUrl).build())
        }
    }
}
