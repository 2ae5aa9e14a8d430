/*
 * Serializable data holding a premium feature, a referrer navigation item and an optional offer
 * that defaults to null.
 */
package app.weather.time

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import weather.model.NavigationItem
import weather.model.PremiumFeature

/**
 * SerialName fixes the serialized type name regardless of package.
 */
@Serializable
@SerialName("com.brinefen.shared.billing.ui.data.IapTrackingOptions")
data class IapTrackingOptions(
    val feature: PremiumFeature,
    val referrer: NavigationItem,
    val offer: Offer? = null,
) {
    companion object {}
}
