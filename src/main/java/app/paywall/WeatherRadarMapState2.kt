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
    /** Set when the card asks for the paywall (source, feature); the detail screen opens it once. */
    val paywallTrigger: PaywallTrigger? = null,
)

/** A paywall request from the radar card: where it came from and which feature it is for. */
data class PaywallTrigger(val source: String, val feature: String)
