/*
 * Display-ready weather for one favorite location, holding up to five daily rows and up to five
 * hourly rows.
 */
package weather.favorites

import com.brinefen.shared.weather.domain.common.model.Location

data class FavoriteWeather(
    val weatherLocationId: String?,
    val locationName: String,
    val elevationFormatted: String,
    val temperatureFormatted: String,
    val background: String?,
    val location: Location?,
    val nextFiveForecasts: List<FavoriteForecast>,
    val nextFiveHours: List<FavoriteForecast>,
)
