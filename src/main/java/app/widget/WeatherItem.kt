/*
 * Holds one forecast row as preformatted display strings.
 */
package app.widget

data class WeatherItem(val formattedDate: String, val symbol: String, val temperature: String)
