/*
 * Forwards platform location callbacks into the provider's locationState so each fix reaches
 * currentLocation; provider enable and disable events are ignored.
 */
package location

import android.location.Location
import android.location.LocationListener

internal class LocationListenerAdapter(private val provider: DeviceLocationProviderImpl) : LocationListener {
    override fun onLocationChanged(location: Location) {
        provider.locationState.value = location
    }

    override fun onProviderDisabled(provider: String) {
        // NO op
    }

    override fun onProviderEnabled(provider: String) {
        // NO op
    }

    /**
     * For a batch, only the first location is kept; an empty batch leaves the state unchanged.
     */
    override fun onLocationChanged(locations: MutableList<Location>) {
        locations.firstOrNull()?.let {
            onLocationChanged(it)
        }
    }
}
