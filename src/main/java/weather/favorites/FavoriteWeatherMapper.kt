/*
 * Turns a CurrentLocationAwareWeather into a FavoriteWeatherContainer. It keeps up to five daily
 * forecasts from today onward and up to five hourly forecasts ordered by timestamp. Numbers are
 * formatted through the given UnitFormatter, and current-forecast values are preferred, with the
 * outer forecastLong as the fallback.
 */
package weather.favorites

import kotlin.time.Clock
import com.brinefen.shared.weather.domain.common.model.CurrentLocationAwareWeather
import com.brinefen.shared.weather.domain.common.model.Location
import com.brinefen.shared.weather.domain.common.model.LocationAwareWeather
import com.brinefen.shared.weather.domain.common.model.Weather
import ee.UnitFormatter
import units.StringPadding
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

internal object FavoriteWeatherMapper {

    /**
     * Pairs this weather with the given location without changing either.
     */
    fun Weather.toLocationAwareWeather(location: Location): LocationAwareWeather {
        return LocationAwareWeather(
            weather = this,
            location = location
        )
    }

    /**
     * The result depends on when this is called because it reads the clock; shouldBeReplaced is
     * copied through unchanged, and location comes from the receiver rather than from
     * currentWeather.
     */
    fun CurrentLocationAwareWeather.toFavoriteWeatherContainer(
        unitFormatter: UnitFormatter,
        shouldBeReplaced: Boolean
    ): FavoriteWeatherContainer {
        val currentTimestamp = Clock.System.now()
        // Today is taken in the device's current default time zone, so the cut-off date follows
        // the device setting.
        val today = currentTimestamp.toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Elvis binds tighter than >=, so a missing date counts as epoch day 0 and is dropped.
        // With today at day 19900, only days 19900 and later pass, sorted nearest first, and at
        // most five are kept.
        val forecastLongsWithPrecededDate = currentWeather.weather.forecastsLong
            .filter { it.date?.toJavaLocalDate()?.toEpochDay() ?: 0L >= today.toJavaLocalDate().toEpochDay() }
            .sortedWith(DateDistanceComparator(today))
            .take(5)
        // A null location name becomes an empty string in both the container and the nested
        // weather.
        return FavoriteWeatherContainer(
            weatherLocationId = currentWeather.weather.weatherLocationId,
            locationName = currentWeather.weather.location ?: "",
            favoriteWeather = FavoriteWeather(
                weatherLocationId = currentWeather.weather.weatherLocationId,
                locationName = currentWeather.weather.location ?: "",
                elevationFormatted = StringPadding.pad(
                    unitFormatter.formatElevation(currentWeather.weather.elevation),
                    3
                ),
                temperatureFormatted = unitFormatter.formatNumber(
                    currentWeather.weather.forecastCurrent?.temperature?.valueCelsius
                        ?: currentWeather.forecastLong?.tmax?.toFloat(),
                    false,
                ),
                background = currentWeather.weather.forecastCurrent?.symbol?.background
                    ?: currentWeather.forecastLong?.symbolBackground,
                location = this.location,
                nextFiveForecasts = forecastLongsWithPrecededDate.map {
                    // In daily rows a null tmax gives maxTemperatureValue 0, and precipitation is
                    // formatted as an integer with the snow amounts passed alongside.
                    FavoriteForecast(
                        minTemperatureFormatted = unitFormatter.formatNumber(it.tmin?.toFloat(), false),
                        maxTemperatureFormatted = unitFormatter.formatNumber(it.tmax?.toFloat(), false),
                        maxTemperatureValue = it.tmax?.toInt() ?: 0,
                        localDate = it.date,
                        localDateTime = null,
                        sunString = unitFormatter.formatSun(it.sun),
                        rainSnowString = unitFormatter.formatPrecipitation(
                            it.precipitation,
                            nSnow = it.nSnow,
                            nSnowMax = it.nSnowShow,
                            showAsInt = true
                        ),
                        precipitation = it.precipitation,
                        symbol = it.symbol,
                        sunIndex = it.sunIndex,
                        precipitationIndex = it.precipitationIndex,
                        windIndex = it.windIndex
                    )
                },
                nextFiveHours = currentWeather.weather.forecastsShort
                    .let {
                        // With no short forecasts the hourly list is returned empty without
                        // sorting.
                        if (it.isEmpty()) {
                            return@let emptyList()
                        }

                        return@let it
                            .sortedWith(TimestampComparator())
                            .take(5)
                            .map {
                                // Hourly rows use the one temperature for both the min and max
                                // text, keep maxTemperatureValue at 0, leave the sun and rain text
                                // blank, and take precipitationIndex from nSnowIndex.
                                FavoriteForecast(
                                    minTemperatureFormatted = unitFormatter.formatNumber(it.temperature?.toFloat(), false),
                                    maxTemperatureFormatted = unitFormatter.formatNumber(it.temperature?.toFloat(), false),
                                    maxTemperatureValue = 0,
                                    localDate = null,
                                    localDateTime = it.timestamp?.let {
                                        // Timestamps are converted in the system default zone, the
                                        // same zone used for today.
                                        it.toLocalDateTime(
                                            TimeZone.currentSystemDefault()
                                        )
                                    },
                                    sunString = "",
                                    rainSnowString = "",
                                    precipitation = it.precipitation,
                                    symbol = it.symbol,
                                    sunIndex = it.sunIndex?.toLong(),
                                    precipitationIndex = it.nSnowIndex?.toLong(),
                                    windIndex = it.windIndex
                                )
                            }
                    }
            ),
            shouldBeReplaced = shouldBeReplaced
        )
    }

}
