/*
 * Slider state is either Idle, when nothing can be shown, or Loaded, which holds the selection,
 * every available map, the play flag and an action sink.
 */
package app.paywall

import app.weather.model.WeatherMap

sealed class WeatherRadarSliderState {

    object Idle : WeatherRadarSliderState()

    data class Loaded(
        val selectedWeatherMap: WeatherMap,
        val possibleWeatherMaps: List<WeatherMap>,
        val isPlaying: Boolean,
        val eventSink: (WeatherRadarAction) -> Unit,
    ) : WeatherRadarSliderState()
}
