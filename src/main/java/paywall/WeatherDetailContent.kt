/*
 * Models the paywall's states as a sealed interface, so a when over it must handle Loading,
 * Subscribed and Available. Every state exposes perks; only Loading returns null, as nothing is
 * known yet.
 */
package paywall

import app.weather.time.PresentationProducts
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The paywall's UI state: loading until the purchase options are known, then either the
 * subscription that is running or the products on offer.
 */
sealed interface WeatherDetailContent {
    val perks: List<PaywallPerk>?

    data object Loading : WeatherDetailContent {
        override val perks: List<PaywallPerk>? get() = null
    }

    /**
     * Instant is experimental in kotlin.time, hence the opt-in on Subscribed.
     */
    @OptIn(ExperimentalTime::class)
    data class Subscribed(
        val expiresAt: Instant,
        val productNameRes: Int,
        override val perks: List<PaywallPerk>,
    ) : WeatherDetailContent

    data class Available(
        val purchaseOptions: PresentationProducts,
        val savingsPercent: Int?,
        val licenseState: LicenseState,
        override val perks: List<PaywallPerk>,
    ) : WeatherDetailContent {
        enum class LicenseState { NoLicense, HasLifetime }
    }
}
