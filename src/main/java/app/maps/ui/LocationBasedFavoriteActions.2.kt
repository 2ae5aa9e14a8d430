package app.maps.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * Shared contract so real and preview view models can back the same UI.
 */
interface LocationBasedFavoriteActions {
    /**
     * Nullable so an unknown setting can be told apart from off.
     */
    val state: StateFlow<Boolean?>

    fun onSelectLocationBased(enabled: Boolean)
}
