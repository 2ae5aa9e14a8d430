/*
 * Builds a key by joining "weather", optional "_vertical" and "_light" parts, then the key, e.g.
 * "weather_vertical_light_temp".
 */
package app.weather.keys

object WeatherKeys {

    fun buildKey(key: String, orientation: Orientation, theme: Theme): String {
        return buildString {
            append("weather")
            if (orientation == Orientation.VERTICAL) {
                append("_vertical")
            }
            if (theme == Theme.LIGHT) {
                append("_light")
            }
            append("_$key")
        }
    }
}
