/*
 * Serializable wrapper around a single product id, with a fixed serial name.
 */
package app.weather.time

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.billing.ui.data.Offer")
data class Offer(
    val productId: String
) {
    companion object {}
}
