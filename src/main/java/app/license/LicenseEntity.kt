/*
 * Serializable record of one stored license purchase.
 */
package app.license

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * The fixed serial names set the encoded type and field names, so renaming Kotlin properties still
 * leaves stored data readable.
 */
@Serializable
@SerialName("com.brinefen.shared.billing.impl.licenseStore.LicenseEntity")
data class LicenseEntity(
    @SerialName("product_id")
    val productId: String,
    @SerialName("purchased_at")
    val purchasedAt: Instant,
    @SerialName("active_until")
    val activeUntil: Instant,
    @SerialName("is_acknowledged")
    val isAcknowledged: Boolean,
    @SerialName("is_auto_renewing")
    val isAutoRenewing: Boolean,
)
