/*
 * Exposes the location-based flag as a state flow and accepts toggle requests.
 */
package app.maps.ui

import kotlinx.coroutines.flow.StateFlow

interface LocationBasedFavoriteActions {
    val state: StateFlow<Boolean?>

    fun onSelectLocationBased(enabled: Boolean)
}
