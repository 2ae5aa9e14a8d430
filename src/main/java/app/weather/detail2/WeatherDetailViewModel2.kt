/*
 * View model for one weather detail screen. It turns a weather data source stream into debounced
 * UI states and derives map coordinates from them. It also holds the radar card state and
 * refreshes on resume. Its state and repositories are public so that ToggleFavoriteAction can read
 * and act on them. Both state flows use SharingStarted.Eagerly in viewModelScope, so they start
 * collecting at construction and stop when that scope is cancelled.
 */
package app.weather.detail2

import androidx.lifecycle.viewModelScope
import app.components.BaseRefreshingViewModel
import app.geo.LocationCoordinate2DImpl
import app.geo2.Result2
import app.maps.offline.CachedSnapshotter
import app.paywall.navigation.WeatherDetailArguments
import app.ui.compose3.launchMolecule
import app.diagnostics2.DiagnosticsFlows
import app.navigation.WeatherRadarContent
import app.weather.detail4.WeatherDataSources
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import events.EventListener
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

internal class WeatherDetailViewModel2(
    val arguments: WeatherDetailArguments,
    val deleteRestoreWeatherFavoriteManager: DeleteRestoreWeatherFavoriteManager,
    weatherDetailScreenUseCase: WeatherDataSources,
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    val weatherRepository: WeatherRepositoryImpl,
    val weatherRadarRepository: WeatherRadarRepository,
    val mapSnapshotRepository: CachedSnapshotter,
    val proStatusProvider: DiagnosticsFlows,
    val weatherRadarPreferences: WeatherRadarPreferencesImpl,
) : BaseRefreshingViewModel<WeatherDetailUiState>() {
    /**
     * The stream is keyed by the argument's location id and forecast day. An Error carries the
     * exception's message, which may be null.
     */
    val weatherDetailState = weatherDetailScreenUseCase.weatherDetailState(
        weatherLocationId = arguments.weatherLocationId,
        forecastDay = arguments.forecastDay,
    )
        .map { value ->
            when (value) {
                is Result2.Error -> WeatherDetailUiState.Error(value.exception?.message)
                is Result2.Loading -> WeatherDetailUiState.Loading

                is Result2.Success -> {
                    val weather = value.data

                    // A Success with null data means the location was not found, so it becomes
                    // NotFound rather than Success.
                    when (weather) {
                        null -> WeatherDetailUiState.NotFound
                        else -> WeatherDetailUiState.Success(weather)
                    }
                }
            }
        }
        .debounce(SUBSCRIPTION_TIMEOUT)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDetailUiState.Loading)

    /**
     * The two lookups repeat the same cast and null-safe chain.
     */
    val currentLocation = weatherDetailState.map {
        val lat = (it as? WeatherDetailUiState.Success)?.weatherDetail?.currentWeather?.weather?.lat
        val lng = (it as? WeatherDetailUiState.Success)?.weatherDetail?.currentWeather?.weather?.lng

        // A coordinate is produced only when both lat and lng are present. For example, lat 52.5
        // and lng 13.4 give (52.5, 13.4); any non-Success state gives null.
        if (lat == null || lng == null) {
            null
        } else {
            LocationCoordinate2DImpl(lat, lng)
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The radar card's state, built from the loaded weather's location (currentLocation).
     */
    val pendingEvents = launchMolecule {
        WeatherRadarContent(1, this).weatherRadarMapState()
    }

    /**
     * Both values are read once from the arguments at construction.
     */
    val isEditable = arguments.isEditable
    val origin = arguments.origin

    /**
     * The screen was resumed: a detail opened to refresh on resume (isEditable, the route's
     * shouldRefreshWeatherOnResume) fetches its weather; reports the detail being shown.
     */
    fun onResume(analytics: EventListener) {
        if (isEditable) refreshData(true)
        // The show is tracked on every resume, whether or not a refresh ran.
        TrackShowAction(origin, analytics).invoke()
    }

    /**
     * Requests an update only for this screen's location, passed as a one-element list.
     */
    override suspend fun loadData() {
        weatherRepository.updateWeather(listOf(arguments.weatherLocationId))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Used as the debounce window for weatherDetailState.
         */
        val SUBSCRIPTION_TIMEOUT = 200.milliseconds
    }

    /**
     * The caller supplies only the navigation arguments; the other constructor dependencies are
     * not parameters of create.
     */
    interface ViewModelFactory {
        fun create(arguments: WeatherDetailArguments): WeatherDetailViewModel2
    }
}
