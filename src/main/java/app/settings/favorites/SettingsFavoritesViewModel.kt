package app.settings.favorites

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.geo2.Result2 as Result

/**
 * Holds the favorites screen state. Favorites are read from the repository, while removal and undo
 * go through the delete-restore manager, which keeps the removed item and its position.
 */
class SettingsFavoritesViewModel(
    savedStateHandle: SavedStateHandle,
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    private val deleteRestoreWeatherFavoriteManager: DeleteRestoreWeatherFavoriteManager,
) : ViewModel() {

    /**
     * Starts as Loading so the screen has a state before the repository emits for the first time.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    // True while the undo option for a removed favorite is offered.
    var undoVisible by mutableStateOf(false)

    init {
        viewModelScope.launch {
            loadFavorites()
        }
    }

    /**
     * Suspends for as long as the repository flow stays active. collectLatest drops work on an
     * older emission once a newer one arrives.
     */
    private suspend fun loadFavorites() {
        userWeatherFavoritesRepository.favorites.map {
            when (it) {
                is Result.Error -> UiState.Error(it.exception)
                Result.Loading -> UiState.Loading
                is Result.Success -> if (it.data.isNotEmpty()) {
                    UiState.Success(it.data)
                } else {
                    UiState.Empty
                }
            }
        }.collectLatest {
            mutableUiState.emit(it)
        }
    }

    fun onAddFavorite(location: WeatherLocation) = viewModelScope.launch {
        userWeatherFavoritesRepository.addFavoriteWeatherLocation(id = location.id)
    }

    /**
     * The position goes to the manager so that a restore can put the favorite back at the same
     * index.
     */
    fun onDeleteFavorite(favorite: UserFavorite, position: Int) = viewModelScope.launch {
        deleteRestoreWeatherFavoriteManager.removeFavorite(favorite.locationId, position)
        // Set only after removeFavorite returns, so undo is not offered while the removal is still
        // running.
        undoVisible = true
    }

    fun onRestoreFavoriteItem() = viewModelScope.launch {
        // Hidden before restoring so the undo option cannot be triggered twice during the restore
        // call.
        undoVisible = false
        deleteRestoreWeatherFavoriteManager.restoreFavorite()
    }

    /**
     * The order of the list becomes the saved order of location ids.
     */
    fun onSaveFavoriteOrder(favorites: List<UserFavorite>) = viewModelScope.launch {
        userWeatherFavoritesRepository.setFavoriteWeatherLocations(ids = favorites.map { it.locationId })
    }

    /**
     * One step of a drag in the list: the favourite moves from one position to the other in the
     * shown list; the order is saved when the drag ends (onSaveFavoriteOrder).
     */
    fun onUpdateFavoritePosition(fromIndex: Int, toIndex: Int) {
        mutableUiState.update { state ->
            if (state is UiState.Success && fromIndex in state.data.indices && toIndex in state.data.indices) {
                UiState.Success(state.data.toMutableList().apply { add(toIndex, removeAt(fromIndex)) })
            } else {
                state
            }
        }
    }

    /** Saves the order of the list as shown. */
    fun onSaveFavoriteOrder() {
        (uiState.value as? UiState.Success)?.let { onSaveFavoriteOrder(it.data) }
    }

    /** Removes a favourite at its position in the shown list, so undo can put it back there. */
    fun onDeleteFavorite(favorite: UserFavorite) =
        onDeleteFavorite(favorite, (uiState.value as? UiState.Success)?.data?.indexOf(favorite)?.coerceAtLeast(0) ?: 0)

    /** The undo snackbar went away without undo: the undo offer ends. */
    fun hideSnackbar() {
        undoVisible = false
    }

    sealed class UiState {
        data object Loading : UiState()
        data object Empty : UiState()
        data class Error(val exception: Throwable?) : UiState()
        data class Success(val data: List<UserFavorite>) : UiState()
    }
}
