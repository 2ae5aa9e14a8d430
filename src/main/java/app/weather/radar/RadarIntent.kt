/*
 * Defines the user actions the radar screen passes to its event sink; slider positions arrive
 * already rounded to whole numbers.
 */
package app.weather.radar

import radar.IncaRadarType

sealed interface RadarIntent {
    data class OnSelectWeatherRadarState(val incaRadarType: IncaRadarType) : RadarIntent

    data class OnSelectSliderPosition(val position: Int) : RadarIntent

    data object OnToggleLegend : RadarIntent

    data object OnTogglePlayPause : RadarIntent

    data object OnStopPlaying : RadarIntent
}
