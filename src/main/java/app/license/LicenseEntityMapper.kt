/*
 * Turns a stored LicenseEntity into the License model, choosing lifetime or subscription by how
 * far its expiry lies beyond now.
 */
package app.license

import app.purchase.License
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.times
import kotlin.time.toDuration

internal fun LicenseEntity.toLicenseStatus(): License {
    // Measured against the current wall clock, so the same entity can map differently over time,
    // and an expired license gives a negative duration and becomes a subscription.
    val activeDuration = activeUntil - Clock.System.now()
    // A license still active for more than 1000 years counts as a lifetime purchase.
    return if (activeDuration > 1000 * 365.toDuration(DurationUnit.DAYS)) {
        // The lifetime form drops activeUntil and isAutoRenewing.
        License.LifetimeLicense(
            productId = productId,
            purchasedAt = purchasedAt,
            isAcknowledged = isAcknowledged
        )
    } else {
        License.SubscriptionLicense(
            productId = productId,
            purchasedAt = purchasedAt,
            activeUntil = activeUntil,
            isAcknowledged = isAcknowledged,
            isAutoRenewing = isAutoRenewing,
        )
    }
}
