/*
 * Turns a tap on a favorites list card into an onSelected call carrying the location id, the
 * tapped day and a "list" tracking source with the card's position.
 */
package favorites

import app.analytics.TrackingSource
import kotlinx.datetime.LocalDate
import weather.favorites.FavoriteWeatherContainer

class ListItemClickHandler(
    private val item: FavoriteWeatherContainer,
    private val position: Int,
    private val onSelected: (String, LocalDate, TrackingSource) -> Unit,
) : (LocalDate) -> Unit {
    override fun invoke(forecastDay: LocalDate) {
        val favoriteWeather = this.item.favoriteWeather
        val weatherLocationId = favoriteWeather?.weatherLocationId
        // Items without favorite weather or a location id ignore the tap.
        if (weatherLocationId != null) {
            val trackingSource = TrackingSource("list", this.position)
            this.onSelected(weatherLocationId, forecastDay, trackingSource)
        }
    }
}
