/*
 * Holds the radar screen's state, with defaults for loading, no effects and an intent sink that
 * does nothing.
 */
package app.weather.radar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class IncaRadarUiState(
    val isLegendShown: Boolean = false,
    val content: RadarUiState = RadarUiState.Loading,
    val effects: Flow<Any> = emptyFlow(),
    val eventSink: (RadarIntent) -> Unit = {},
)
