package app.paywall

import app.map2.MapProjection

/**
 * eventSink handles only legend actions. mapProjection (the country area's camera) is null until
 * the area is known.
 */
data class WeatherRadarUiState(
    val mapProjection: MapProjection?,
    val weatherRadarMapContentProvider: WeatherRadarMapState,
    val locationMarkerContentProvider: LocationMarkerLayer,
    val isLegendShown: Boolean,
    val eventSink: (WeatherRadarLegendAction) -> Unit,
)
