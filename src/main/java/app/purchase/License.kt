/*
 * Models two license kinds as a closed set. A subscription has an active-until instant and an
 * auto-renew flag, and a lifetime license has no end. A when over License can cover both kinds
 * without an else branch.
 */
@file:OptIn(ExperimentalTime::class)

package app.purchase

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

sealed interface License {
    data class SubscriptionLicense(
        val productId: String,
        val purchasedAt: Instant,
        val activeUntil: Instant,
        val isAcknowledged: Boolean,
        val isAutoRenewing: Boolean,
    ) : License {
        // activeUntil comes last in the hash and in the string form.
        override fun hashCode(): Int {
            // Combines the fields by multiplying by 31 at each step. The hash uses the same five
            // fields as the generated equals, so equal licenses always hash equally.
            var result = productId.hashCode()
            result = 31 * result + purchasedAt.hashCode()
            result = 31 * result + isAcknowledged.hashCode()
            result = 31 * result + isAutoRenewing.hashCode()
            result = 31 * result + activeUntil.hashCode()
            return result
        }

        override fun toString(): String =
            "SubscriptionLicense(productId=$productId, purchasedAt=$purchasedAt, isAcknowledged=$isAcknowledged" +
                ", isAutoRenewing=$isAutoRenewing, activeUntil=$activeUntil)"
    }

    data class LifetimeLicense(
        val productId: String,
        val purchasedAt: Instant,
        val isAcknowledged: Boolean,
    ) : License
}
