/*
 * Holds ready-made composable lambdas, each of which shows the paywall for one premium perk with
 * matching tracking options. Callers supply only the back action and the suspend snackbar
 * callback, which are passed straight through.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import paywall.PaywallScreen
import weather.model.NavigationItem
import weather.model.PremiumFeature

object PaywallComposables {

    /**
     * The perk, premium feature and navigation item all refer to webcams, so purchases are tracked
     * against the webcam section.
     */
    val webcamArchivePaywall: @Composable (onBack: () -> Unit, onSnackbar: suspend (String, String?) -> Boolean) -> Unit =
        { onBack, onSnackbar -> PaywallScreen(PaywallPerk.WEBCAM_ARCHIVE, IapTrackingOptions(PremiumFeature.WEBCAM_ARCHIVE, NavigationItem.WEBCAMS), onBack, onSnackbar) }

    /**
     * Same shape as the webcam lambda, with the perk, feature and navigation item all set to
     * regional weather.
     */
    val regionalWeatherPaywall: @Composable (onBack: () -> Unit, onSnackbar: suspend (String, String?) -> Boolean) -> Unit =
        { onBack, onSnackbar -> PaywallScreen(PaywallPerk.REGIONAL_WEATHER, IapTrackingOptions(PremiumFeature.REGIONAL_WEATHER, NavigationItem.REGIONAL_WEATHER), onBack, onSnackbar) }

}
