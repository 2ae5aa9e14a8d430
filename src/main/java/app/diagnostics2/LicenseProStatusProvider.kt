@file:OptIn(ExperimentalTime::class)

package app.diagnostics2

import app.purchase.License
import billing.api.LicenseRepository
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The pro status read from the stored licences: a lifetime licence, or a subscription still
 * active now, makes the user pro; anything else (no licence) is free.
 */
class LicenseProStatusProvider(
    licenseRepository: LicenseRepository,
    scope: CoroutineScope,
    private val clock: Clock = Clock.System,
) : DiagnosticsFlows {
    private val snapshots: StateFlow<EntitlementType> = licenseRepository.licenses()
        .map { licenses -> entitlementOf(licenses) }
        .stateIn(scope, SharingStarted.Eagerly, EntitlementType.Free)

    private val enabled: StateFlow<Boolean> = snapshots
        .map { it != EntitlementType.Free }
        .stateIn(scope, SharingStarted.Eagerly, false)

    override fun observeEnabled(): StateFlow<Boolean> = enabled

    override fun observeSnapshots(): StateFlow<EntitlementType> = snapshots

    internal fun entitlementOf(licenses: List<License>): EntitlementType {
        val now = clock.now()
        return when {
            licenses.any { it is License.LifetimeLicense } -> EntitlementType.Lifetime
            licenses.any { it is License.SubscriptionLicense && it.activeUntil > now } -> EntitlementType.Subscription
            else -> EntitlementType.Free
        }
    }
}
