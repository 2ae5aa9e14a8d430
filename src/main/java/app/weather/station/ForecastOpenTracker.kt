/*
 * Opens a link through openLink, then reports a weather_station_detail_show ForecastEvent carrying
 * the item index.
 */
package app.weather.station

import app.forecast2.ForecastEvent
import events.EventListener

class ForecastOpenTracker(val openLink: ((String, String) -> Unit)?, val analytics: EventListener?) : (String, String, Int) -> Unit {
    override fun invoke(title: String, url: String, index: Int) {
        // The link opens before logging, so a null analytics throws only after openLink has
        // already run.
        this.openLink!!.invoke(title, url)
        val linkedHashMapOf = mapOf("source" to "forecast", "index" to index.toString())
        this.analytics!!.onEvent(ForecastEvent("weather_station_detail_show", linkedHashMapOf))
    }
}
