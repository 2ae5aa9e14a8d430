/*
 * Holds the favourites screen's state. It lists the source flows, feeds them by position to
 * CombinedFavoritesFlow, and keeps the debounced result and four display settings as state flows
 * shared from creation. loadData runs the updates that make those sources emit again, and resume
 * and removal are handed to small action classes that take this view model.
 */
package favorites

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.domain.common.usecase.ToggleWeatherFavoriteUseCase
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import ee.UnitFormatter
import events.EventListener
import app.components.BaseRefreshingViewModel
import weather.favorites.FavoriteWeatherContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.debounce
import decoder.GetUiFavoritesUseCase

internal class FavoritesViewModel(
    savedStateHandle: SavedStateHandle,
    wetterDataSource: WetterDataSourceImpl,
    val currentLocationWeatherRepository: CurrentLocationWeatherRepository,
    val userFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    val weatherRepository: WeatherRepositoryImpl,
    val deleteRestoreFavoriteManager: DeleteRestoreWeatherFavoriteManager,
    val getUiFavoritesUseCase: GetUiFavoritesUseCase,
    val toggleFavoriteUseCase: ToggleWeatherFavoriteUseCase,
    val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCaseImpl,
    val widgetLocationIdMigrationUseCase: WidgetWeatherLocationIdMigrationUseCase,
    val unitFormatter: UnitFormatter,
) : BaseRefreshingViewModel<FavoritesState>() {
    /**
     * Each entry's index is its position in CombinedFavoritesFlow: 0 current-location weather, 1
     * favourites, 2 stored id order, 3 favourites weather, 4 location-based flag, 5 legacy ids.
     * Inserting an entry before the last one shifts every cast there.
     */
    val sourceFlows: List<Flow<Any?>> = listOf(
        weatherRepository.currentLocationWeather,
        userFavoritesRepository.favorites,
        userFavoritesRepository.userFavoriteLocationIdsFlow,
        weatherRepository.favoritesWeather,
        wetterDataSource.isLocationBasedWeatherFlow(),
        wetterDataSource.favoriteLegacyIdsFlow(),
        // Last and unread: a change of the unit settings maps the cards again in the new units.
        unitFormatter.settingsChanges,
    )

    /**
     * Eager sharing starts collecting at construction and keeps going until viewModelScope is
     * cancelled, even with no subscriber.
     */
    private val sharing = SharingStarted.Eagerly

    /**
     * Emissions closer than 160 ms apart collapse to the last one, and subscribers see
     * LoadingState until the first combined state gets through the debounce.
     */
    val favoritesState = CombinedFavoritesFlow(
        sourceFlows.toTypedArray(),
        this,
    ).debounce(160L).stateIn(viewModelScope, sharing, FavoritesState.LoadingState)

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    internal val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Each setting shows its WeatherDefaults value until the data source emits.
     */
    val showCompactView = wetterDataSource.isShowingCompactViewFlow().stateIn(viewModelScope, sharing, WeatherDefaults.isShowingCompactView)
    val showSunPrecipitationTrend = wetterDataSource.isShowingSunPrecipitationTrendFlow().stateIn(viewModelScope, sharing, WeatherDefaults.isShowingSunPrecipitationTrend)
    val showTemperatureLine = wetterDataSource.isShowingTemperatureLineFlow().stateIn(viewModelScope, sharing, WeatherDefaults.isShowingTemperatureLine)
    val showFiveDayForecast = wetterDataSource.isShowingFiveDayForecastFlow().stateIn(viewModelScope, sharing, WeatherDefaults.isShowingFiveDayForecast)

    /**
     * Runs the updates one after another, setup data first, and an exception stops the remaining
     * ones. Results arrive through the repository flows above, not as a return value.
     */
    override suspend fun loadData() {
        updateSetupDataIfRequiredUseCase()
        userFavoritesRepository.updateFavoritesWeather()
        userFavoritesRepository.updateCurrentLocationWeather()
        weatherRepository.updateLegacyWeather()
    }

    /** On every return to the overview: location updates, a forced refresh and the shown event. */
    fun onResume(eventLogger: EventListener) = FavoritesOverviewShownAction(this, eventLogger).invoke()

    /** Removes a favourite in the view model's scope; the removal event offers an undo. */
    fun removeFavorite(locationId: String) = LocationIdFunction(this).invoke(locationId)

    companion object {
        // Builds one placeholder card per id with "-" as its name, in a new list on each call; ids
        // [a, b] give two cards.
        @JvmStatic
        fun toFavoriteContainers(viewModel: FavoritesViewModel, it: List<String>) =
            ArrayList(it.map { FavoriteWeatherContainer(it, "-") })
    }
}
