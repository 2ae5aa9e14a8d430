/*
 * Turns the repository's advertisement flow into a StateFlow for the list item. A non-null
 * advertisement becomes Success and null becomes Empty. Loading is exposed until the first value
 * arrives.
 */
package advertisement.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import advertisement.AdvertisementState
import rc.AdvertisementRepository

@OptIn(ExperimentalCoroutinesApi::class)
internal class AdvertisementListItemViewModel(
    savedStateHandle: SavedStateHandle,
    advertisementRepository: AdvertisementRepository,
) : ViewModel() {
    /**
     * WhileSubscribed with no arguments collects the repository only while the UI collects and
     * stops as soon as the last collector leaves.
     */
    val uiState = advertisementRepository.advertisement()
        .mapLatest {
            when {
                it != null -> AdvertisementState.Success(it)
                else -> AdvertisementState.Empty
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AdvertisementState.Loading,
        )
}
