/*
 * Exposes the user's location-based weather setting as state and writes the user's choice back to
 * the repository. Each selection launches a write in the view model scope. The new value reaches
 * state only when the repository flow emits it.
 */
package app.maps.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LocationBasedFavoriteViewModel(
    savedStateHandle: SavedStateHandle,
    private val locationBasedWeatherSettings: UserRepositoryImpl,
) : ViewModel(), LocationBasedFavoriteActions {
    /**
     * Collection starts when the view model is built. The value reads false until the repository's
     * first emission, even though the type allows null.
     */
    private val locationBasedWeatherEnabled: StateFlow<Boolean?> =
        locationBasedWeatherSettings.isLocationBasedWeatherEnabledFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    override val state: StateFlow<Boolean?> = locationBasedWeatherEnabled

    override fun onSelectLocationBased(enabled: Boolean) {
        viewModelScope.launch {
            locationBasedWeatherSettings.setLocationBasedWeather(enabled)
        }
    }
}
