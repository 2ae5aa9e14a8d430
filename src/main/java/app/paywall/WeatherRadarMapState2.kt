package app.paywall

import android.net.Uri
import app.weather.deeplink.PlayerAttacher
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the weather detail's radar card shows: whether the radar is open to the user (PRO), the
 * base map snapshot, the selected radar overlay snapshot, the time slider, and the player events.
 */
data class WeatherRadarMapState2(
    val enabled: Boolean,
    val hourlyOverlays: Uri?,
    val weatherOverlay: Uri?,
    val sliderProvider: WeatherRadarSliderState,
    val player: MutableSharedFlow<Any>,
    val playerAttacher: PlayerAttacher,
)
