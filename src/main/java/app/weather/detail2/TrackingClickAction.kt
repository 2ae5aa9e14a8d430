/*
 * Runs one of two click behaviours, chosen by kind. When kind is 0, target must be a
 * WeatherDetailViewModel2: the view model's editable flag may be updated, and a detail_show event
 * is sent for its origin if it has one. Any other kind treats target as a radar selection
 * callback: it selects temperature and then reports a radar_tab_click.
 */
package app.weather.detail2

import radar.RadarEvent
import app.weather.radar.RadarSelection
import analytics.AnalyticsEvent
import events.EventListener

internal class TrackingClickAction(
    private val target: Any,
    private val tracker: EventListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val viewModel = target as WeatherDetailViewModel2
            if (viewModel.isEditable) viewModel.updateEditable(true)
            val origin = viewModel.origin
            if (origin != null) {
                tracker.onEvent(
                    AnalyticsEvent(
                        name = "detail_show",
                        value =
                        buildMap {
                            put("source", origin.source)
                            // An index of -1 means there is no index, so the key is left out; an
                            // origin ("list", 3) gives both keys.
                            if (origin.index != -1) put("index", origin.index.toString())
                        },
                    ),
                )
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val onRadarSelectionChange = target as (RadarSelection) -> Unit
            onRadarSelectionChange.invoke(RadarSelection.Temperature)
            tracker.onEvent(
                RadarEvent(
                    name = "radar_tab_click",
                    value = mapOf("selection" to "temperature"),
                ),
            )
        }
    }
}
