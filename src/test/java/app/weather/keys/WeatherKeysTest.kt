/*
 * Pins the format WeatherKeys.buildKey produces: a vertical, light key gets both parts between the
 * "weather_" prefix and the name, while a horizontal, dark key gets neither.
 */
package app.weather.keys

import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherKeysTest {
    @Test
    fun partsAreAppendedInFixedOrder() {
        assertEquals("weather_vertical_light_temp", WeatherKeys.buildKey("temp", Orientation.VERTICAL, Theme.LIGHT))
        assertEquals("weather_temp", WeatherKeys.buildKey("temp", Orientation.HORIZONTAL, Theme.DARK))
    }
}
