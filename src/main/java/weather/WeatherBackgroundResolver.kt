/*
 * Picks a background name from the current weather, preferring the current symbol's background,
 * then the long forecast's, then "clear", with a night variant at night or twilight.
 */
package weather

import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.common.model.timeOfDay.toTimeOfDay
import kotlin.time.Instant

object WeatherBackgroundResolver {

    @JvmStatic
    fun resolveBackground(currentWeather: CurrentWeather, referenceTimestamp: Instant): String {
        val timeOfDay = currentWeather.weather.toTimeOfDay()
        val isNight = timeOfDay.isNightOrTwilight(referenceTimestamp)
        val symbol = currentWeather.weather.forecastCurrent?.symbol
        val symbolBackground = symbol?.background
            ?: currentWeather.forecastLong?.symbolBackground
            ?: "clear"
        // Adds "_night" only when it is missing: at night "clear" becomes "clear_night", while
        // "clear_night" is returned as is.
        return if (isNight && !symbolBackground.contains("_night")) {
            "${symbolBackground}_night"
        } else {
            symbolBackground
        }
    }
}
