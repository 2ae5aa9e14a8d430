/*
 * Wraps a weather station callback. Each call first reports a weather_station_detail_show event,
 * with source "detail" and the given index, and then passes the title and url on to the callback.
 */
package app.weather.detail2

import analytics.AnalyticsEvent
import events.EventListener

internal class WeatherStationDetailTracker(
    private val tracker: EventListener,
    private val callback: (title: String, url: String) -> Unit,
) : (String, String, Int) -> Unit {
    override fun invoke(title: String, url: String, index: Int) {
        tracker.onEvent(
            AnalyticsEvent(
                name = "weather_station_detail_show",
                extras = mapOf(
                    "source" to "detail",
                    "index" to index.toString(),
                ),
            ),
        )

        callback(title, url)
    }
}
