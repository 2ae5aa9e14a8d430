/*
 * Forwards each paywall navigation effect from the map paywall state to a perk callback,
 * collecting effects in the receiving coroutine scope.
 */
package app.weather.detail2

import androidx.compose.runtime.MutableState
import app.paywall.NavigationEvent
import app.paywall.WeatherRadarMapState2
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import weather.model.NavigationItem
import weather.model.PremiumFeature

private fun CoroutineScope.PaywallPerkCollector(
    paywallStateFlow: MutableState<WeatherRadarMapState2?>,
    onPerkSelected: (PaywallPerk, IapTrackingOptions) -> Unit
) {
    // The state is read once, so if it or its effects are null nothing is collected, and later
    // state changes are not picked up.
    paywallStateFlow.value?.effects?.onEach {
        when (it) {
            NavigationEvent.NavigateToPaywall -> {
                // Always reports the weather maps perk from the detailed weather screen.
                onPerkSelected(
                    PaywallPerk.WEATHER_MAPS,
                    IapTrackingOptions(PremiumFeature.WEATHER_MAPS, NavigationItem.DETAILED_WEATHER)
                )
            }
        }
    }?.launchIn(this)
}
