/*
 * Models loading an advertisement: still loading, nothing to show, or a loaded advertisement with
 * an optional placeholder.
 */
package advertisement

sealed interface AdvertisementState {
    data object Loading : AdvertisementState
    data object Empty : AdvertisementState
    data class Success(
        val advertisement: Advertisement,
        val placeholder: Any? = null
    ) : AdvertisementState
}
