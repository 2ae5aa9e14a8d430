package app.maps.ui

import app.permission.LocationPermissionRequesterImpl

/**
 * Callable wrapper that triggers the location permission request from a coroutine.
 */
class LocationBasedSettingLambda(
    private val permissionChecker: LocationPermissionRequesterImpl,
) {
    suspend operator fun invoke() {
        permissionChecker.request()
    }
}
