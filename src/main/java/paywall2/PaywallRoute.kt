/*
 * Paywall navigation route whose SerialName fixes its serialized name regardless of this package;
 * startingPerk may be null.
 */
package paywall2

import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.billing.ui.navigation.PaywallRoute")
data class PaywallRoute(
    val startingPerk: PaywallPerk?,
    val iapTrackingOptions: IapTrackingOptions,
)
