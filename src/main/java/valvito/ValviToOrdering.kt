package valvito

import app.di.BaseWeatherApplication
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
}
