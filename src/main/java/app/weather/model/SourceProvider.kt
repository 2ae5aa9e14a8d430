package app.weather.model

import app.weather.radar.FavoriteStore

/**
 * Supplies the FavoriteStore that an implementation reads from.
 */
interface SourceProvider {
    fun getSource(): FavoriteStore
}
