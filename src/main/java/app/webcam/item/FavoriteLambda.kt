/*
 * A two-argument function whose behaviour depends on the constructor used. The no-argument one
 * makes it return the favourite container's weatherLocationId, and the Int one makes it draw
 * WeightedItemBarPreview and return Unit.
 */
package app.webcam.item

import h1.g3_2
import h1.q_2
import weather.favorites.FavoriteWeatherContainer

class FavoriteLambda : (Any?, Any?) -> Any? {
    private val kind: Int

    constructor() {
        kind = 1
    }

    // the argument only selects this overload; its value is not used
    constructor(marker: Int) {
        kind = 0
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 -> {
                val composer = p1 as q_2
                p2 as Int
                WeightedItemBarPreview(g3_2.d(1), composer)
                Unit
            }
            else -> {
                p1 as Int
                p2 as FavoriteWeatherContainer
                p2.weatherLocationId
            }
        }
    }
}
