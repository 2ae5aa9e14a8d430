/*
 * Adapts an id-and-name callback to one taking a LocationSelection built from those two values,
 * then forwards it.
 */
package favorites

import location.LocationSelection

class LocationSelectedHandler(
    private val onLocationSelected: (LocationSelection) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(locationId: String, locationName: String) {
        val locationSelection = LocationSelection(locationId, locationName)
        this.onLocationSelected(locationSelection)
    }
}
