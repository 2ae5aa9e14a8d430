/*
 * A suspending function object that ignores its scope argument and asks the permission checker to
 * request permission.
 */
package app.maps.ui

import app.permission.LocationPermissionRequesterImpl
import kotlinx.coroutines.CoroutineScope

class LocationBasedSettingLambda(
    private val permissionChecker: LocationPermissionRequesterImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        permissionChecker.request()
    }
}
