/*
 * Turns the licence repository's stream into two state flows: the entitlement of the licence that
 * counts now, and whether that entitlement passes the not-free filter. Both start collecting in
 * the given scope as soon as the provider is built. The enabled flag is derived from the
 * entitlement flow, so it always follows it.
 */
package app.di

import app.diagnostics2.DiagnosticsFlows
import app.diagnostics2.EntitlementType
import app.purchase.License
import billing.api.LicenseRepository
import billing2.IsNotFreeFilter
import billing2.SubscriptionTypeMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The pro status as the stored licences give it: a lifetime licence, else a subscription still
 * active now, makes the user pro; no such licence (and the state before the store is read) is Free.
 */
class LicenseProStatusProvider(
    licenseRepository: LicenseRepository,
    scope: CoroutineScope,
) : DiagnosticsFlows {
    /**
     * The chosen licence, or null, is passed to the mapper and its result is cast to
     * EntitlementType; Free is held until the repository first emits.
     */
    private val snapshots: StateFlow<EntitlementType> = licenseRepository.licenses()
        .map { licenses -> SubscriptionTypeMapper().invoke(currentLicense(licenses)) as EntitlementType }
        .stateIn(scope, SharingStarted.Eagerly, EntitlementType.Free)

    private val enabled: StateFlow<Boolean> = snapshots
        .map { IsNotFreeFilter().invoke(it) }
        .stateIn(scope, SharingStarted.Eagerly, false)

    override fun observeEnabled(): StateFlow<Boolean> = enabled

    override fun observeSnapshots(): StateFlow<EntitlementType> = snapshots

    @OptIn(ExperimentalTime::class)
    private fun currentLicense(licenses: List<License>): License? {
        // Time is read once per repository emission, so a subscription that expires later is not
        // noticed until the licences are emitted again.
        val now = Clock.System.now()
        // Lifetime wins regardless of list order: for [expired subscription, lifetime], the
        // lifetime licence is returned.
        return licenses.firstOrNull { it is License.LifetimeLicense }
            ?: licenses.firstOrNull { it is License.SubscriptionLicense && it.activeUntil > now }
    }
}
