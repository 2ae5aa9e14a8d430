/*
 * Supplies a blank FavoriteWeatherContainer to show before real weather exists. Its only forecast
 * is a single daily row with empty strings, null values and maxTemperatureValue 0, and its hourly
 * list is empty.
 */
package weather.favorites

import com.brinefen.shared.weather.domain.common.model.Location
import java.util.UUID
import kotlin.collections.emptyList

internal object FavoriteWeatherDefaults {

    // Placeholder container created once, holding a single empty forecast.
    val empty: FavoriteWeatherContainer = run {

        // A random id is made once when the object initialises, so it stays fixed within a process
        // but differs on each new run.
        val weatherLocationId = UUID.randomUUID().toString()
        // The same generated id goes into both the container and the nested FavoriteWeather, so
        // either level can be matched by id.
        FavoriteWeatherContainer(
            weatherLocationId = weatherLocationId,
            locationName = "",
            favoriteWeather = FavoriteWeather(
                weatherLocationId = weatherLocationId,
                locationName = "",
                elevationFormatted = "",
                temperatureFormatted = "",
                background = null,
                location = Location.Unknown,
                nextFiveForecasts = listOf(
                    FavoriteForecast(
                        minTemperatureFormatted = "",
                        maxTemperatureFormatted = "",
                        maxTemperatureValue = 0,
                        localDate = null,
                        sunString = "",
                        rainSnowString = "",
                        precipitation = null,
                        symbol = null,
                        sunIndex = null,
                        precipitationIndex = null,
                        windIndex = null,
                        localDateTime = null
                    )
                ),
                nextFiveHours = emptyList()
            )
        )
    }
}
