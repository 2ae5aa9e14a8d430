/*
 * Pairs a location id and name with optional loaded weather.
 */
package weather.favorites

data class FavoriteWeatherContainer(
    val weatherLocationId: String,
    val locationName: String,
    val favoriteWeather: FavoriteWeather? = null,
    val shouldBeReplaced: Boolean = false,
)
