/*
 * Converts the held licenses into LicenseEntity records and stores them as one JSON-encoded list
 * under the repository's licenses key in the preferences being edited.
 */
package billing2

import androidx.datastore.preferences.core.MutablePreferences
import app.license.LicenseEntity
import app.purchase.License
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.builtins.ListSerializer

/**
 * Opt-in is required since kotlin.time.Instant, used for the lifetime expiry, is experimental.
 */
@OptIn(ExperimentalTime::class)
class SetLicensesLambda(
    private val repository: LicenseRepositoryImpl,
    private val licenses: List<License>
) {


    /**
     * Every call rebuilds the full list from licenses and overwrites the previous value; an empty
     * list stores an encoded empty array.
     */
    operator fun invoke(collector: MutablePreferences) {

            val entities = licenses.map { licenseVal->

                when(licenseVal) {
                    is License.SubscriptionLicense -> {
                        LicenseEntity(
                            productId = licenseVal.productId,
                            purchasedAt = licenseVal.purchasedAt,
                            activeUntil = licenseVal.activeUntil,
                            isAcknowledged = licenseVal.isAcknowledged,
                            isAutoRenewing = licenseVal.isAutoRenewing
                        )
                    }
                    is License.LifetimeLicense -> {
                        // Lifetime entities are always non-renewing and share one fixed
                        // activeUntil instant.
                        LicenseEntity(
                            productId = licenseVal.productId,
                            purchasedAt = licenseVal.purchasedAt,
                            // lifetime licenses stay active until a far-future instant
                            activeUntil = Instant.fromEpochSeconds(3093527980800L, 0),
                            isAcknowledged = licenseVal.isAcknowledged,
                            isAutoRenewing = false
                        )
                    }
                }

            }

        // The repository's json instance does the encoding, so its settings shape the stored
        // string.
        collector[LicenseRepositoryImpl.LICENSES_KEY] =
            repository.json.encodeToString(ListSerializer(LicenseEntity.serializer()), entities)


    }

}
