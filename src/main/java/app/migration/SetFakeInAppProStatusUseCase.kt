/*
 * Saves a lifetime license for the first in-app product config without any purchase taking place.
 * If no config is an in-app product, it logs a warning and stops.
 */
package app.migration

import billing.api.LicenseRepository
import app.product.AppProductConfig
import app.purchase.License
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import timber.log.Timber

class SetFakeInAppProStatusUseCase(
    private val appProductConfigs: List<AppProductConfig>,
    private val licenseRepository: LicenseRepository,
) {

    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke() {
        Timber.tag("SetFakeInAppProStatusUseCase").i("[SetFakeInAppProStatusUseCase]")
        appProductConfigs
            .firstOrNull { it is AppProductConfig.InAppProduct }
            .let { product ->
                if (product == null) {
                    Timber.tag("SetFakeInAppProStatusUseCase").w("No in-app product found")
                    // This is a non-local return out of the let lambda, so it ends invoke and
                    // nothing is saved.
                    return
                }

                // Exactly one license is saved, and it is stamped with the current instant.
                val fakeLicenses: List<License> = listOf(License.LifetimeLicense(product.productId, Clock.System.now(), false))
                licenseRepository.saveLicenses(fakeLicenses)

                Timber.tag("SetFakeInAppProStatusUseCase").i("[SetFakeInAppProStatusUseCase] Migrated in-app pro status")
            }
    }
}
