/*
 * Reverts pro-only map settings whenever the entitlement is anything other than Subscription. With
 * a Subscription, it does nothing.
 */
package app.maps.offline

import app.diagnostics2.EntitlementType
import app.map.MapConfigurationProvider.MapConfiguration
import com.brinefen.shared.maps.impl.MapsInitializer
import timber.log.Timber

class ProStatusWatcher(
    private val initializer: MapsInitializer
) {
    fun onStatusChanged(subscriptionStatus: EntitlementType, state: MapConfiguration) {
        if (subscriptionStatus != EntitlementType.Subscription) {
            // Only overlays that are both pro-only and enabled are switched off, one repository
            // call each, so overlays already disabled get no call.
            state.overlays.filter { it.mapOverlay.isProOnly && it.enabled }.forEach {
                Timber.d("User lost pro status, disabling overlay: ${it.mapOverlay.id}")
                initializer.mapDefinitionRepository.setOverlayEnabled(it.mapOverlay.id, false)
            }
            // The check reads the style from the state that was passed in, and a pro-only style is
            // replaced by the id trailmapsOSM.
            if (state.mapStyle.isProOnly) {
                Timber.d("User lost pro status, resetting map style from ${state.mapStyle.id} to trailmapsOSM")
                initializer.mapDefinitionRepository.setStyleId("trailmapsOSM")
            }
        }
    }
}
