package app.paywall

import app.map2.MapProjection

/**
 * eventSink handles only legend actions.
 */
data class WeatherRadarUiState(
    val mapProjection: MapProjection,
    val weatherRadarMapContentProvider: WeatherRadarMapState,
    val locationMarkerContentProvider: LocationMarkerLayer,
    val isLegendShown: Boolean,
    val eventSink: (WeatherRadarLegendAction) -> Unit,
)
