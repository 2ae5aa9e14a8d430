/*
 * Turns domain weather data into list-ready values through stateless companion helpers. One helper
 * removes duplicate weather per location and converts each entry into a favorite weather
 * container. The other filters forecast texts by type.
 */
package weather.list

import com.brinefen.shared.weather.domain.common.model.Location
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.domain.common.model.toCurrentWeather
import ee.UnitFormatter
import java.time.format.DateTimeFormatter
import weather.favorites.FavoriteWeatherMapper.toFavoriteWeatherContainer
import weather.favorites.FavoriteWeatherMapper.toLocationAwareWeather

class WeatherMapper(
    val unitFormatter: UnitFormatter,
) {
    companion object {
        private val DATE_TIME_FORMATTER: DateTimeFormatter = UnitFormatter.dateTimeFormatter

        fun buildCurrentWeatherList(
            weatherList: List<Weather>,
            formatter: UnitFormatter,
        ): List<Any> {
            // Keeps the first entry for each location in input order, so two Weather values for
            // one location give a single container.
            val uniqueWeatherList = weatherList.distinctBy { it.location }
            return uniqueWeatherList.map { weather ->
                weather
                    .toLocationAwareWeather(Location.Unknown)
                    .toCurrentWeather()
                    .toFavoriteWeatherContainer(formatter, shouldBeReplaced = false)
            }
        }

        fun filterTextsByType(texts: List<WeatherText>, typeId: Long): List<WeatherText> {
            // Filtering runs before removing duplicates, so each date keeps only the first text of
            // the requested type; empty input gives an empty list.
            return texts
                .filter { it.weatherForecastTextTypeId == typeId }
                .distinctBy { it.date }
        }
    }
}
