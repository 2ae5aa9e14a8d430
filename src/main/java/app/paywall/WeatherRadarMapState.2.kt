package app.paywall

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal data class WeatherRadarMapState(
    val isPro: Boolean,
    val mapSnapshot: Uri?,
    val selectedWeatherOverlay: Uri?,
    val weatherRadarSliderUiModel: WeatherRadarSliderState,
    val effects: Flow<NavigationEvent>,
    val eventSink: (UiEvent) -> Unit,
) {
    /**
     * Default state: not pro, no images, idle slider, no effects, and every event is silently
     * dropped.
     */
    constructor() : this(
        isPro = false,
        mapSnapshot = null,
        selectedWeatherOverlay = null,
        weatherRadarSliderUiModel = WeatherRadarSliderState.Idle,
        effects = emptyFlow(),
        eventSink = {},
    )
}
