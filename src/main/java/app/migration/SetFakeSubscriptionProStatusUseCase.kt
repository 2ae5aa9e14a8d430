/*
 * Saves one subscription license for the first subscription product in the config list, marked as
 * purchased now and active until a fixed instant. Without a subscription product it only logs a
 * warning.
 */
package app.migration

import app.product.AppProductConfig
import app.purchase.License
import billing.api.LicenseRepository
import kotlin.time.Clock.System as TimeProvider
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import timber.log.Timber

class SetFakeSubscriptionProStatusUseCase(
	private val appProductConfigs: List<AppProductConfig>,
	private val licenseRepository: LicenseRepository,
) {
	@OptIn(ExperimentalTime::class)
	suspend operator fun invoke() {
		Timber.tag("SetFakeSubscriptionProStatusUseCase").i("[SetFakeSubscriptionProStatusUseCase][invoke]")

		// Only the first Subscription entry is used; other config types and later subscriptions
		// are ignored.
		val subscription = appProductConfigs.firstOrNull { it is AppProductConfig.Subscription }
		if (subscription == null) {
			Timber.tag("SetFakeSubscriptionProStatusUseCase").w("No subscription product found")
			return
		}

		// The saved license is neither acknowledged nor auto-renewing.
		licenseRepository.saveLicenses(
			listOf(
				License.SubscriptionLicense(
					productId = subscription.productId,
					purchasedAt = TimeProvider.now(),
					activeUntil = Instant.fromEpochSeconds(
						epochSeconds = 3093527980800L,
						nanosecondAdjustment = 0,
					),
					isAcknowledged = false,
					isAutoRenewing = false,
				),
			),
		)

		Timber.tag("SetFakeSubscriptionProStatusUseCase")
			.i("[SetFakeSubscriptionProStatusUseCase] Migrated subscription pro status")
	}
}
