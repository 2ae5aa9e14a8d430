package com.brinefen.weather.ui.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ForceUpdateChecker
import app.weather.config.ScreenController
import app.weather.main.ForceUpdateCheck
import app.weather.main.InitializeAppCoroutine
import app.weather.main.ObserveNetworkStateCoroutine
import app.weather.main.RefreshDataCoroutine
import app.weather.main.UpdateWidgetsJob
import app.migration.MigrationManager
import advertisement.AdvertisementRepository
import advertisement2.PeriodicallyFetchAdvertisementService
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import brirofen.FiveDayForecastWidgetRepository
import app.diagnostics2.DiagnosticsFlows
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class MainActivityViewModel(
    val proStatusProvider: DiagnosticsFlows,
    private val networkMonitor: ConnectivityManagerNetworkMonitor,
    val advertisementRepository: AdvertisementRepository,
    val forceUpdateChecker: ForceUpdateChecker,
    val remoteConfigProvider: ScreenController,
    val migrationChecker: MigrationManager,
    private val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository,
    val weatherRepository: WeatherRepositoryImpl,
    val weatherForecastRepository: WeatherForecastRepositoryImpl,
    private val periodicallyFetchAdvertisementService: PeriodicallyFetchAdvertisementService,
    val currentLocationWeatherRepository: CurrentLocationWeatherRepository,
    val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCaseImpl,
) : ViewModel(),
    DefaultLifecycleObserver {
    /**
     * Capacity 1 buffers one signal sent before any collector runs. receiveAsFlow hands each
     * signal to only one collector, so a second collector splits the signals instead of seeing all
     * of them.
     */
    private val setupTrigger = Channel<Unit>(1)
    val setupState = setupTrigger.receiveAsFlow()

    private val refreshTrigger = Channel<Unit>(1)
    val refreshState = refreshTrigger.receiveAsFlow()

    private val isMigrating = MutableStateFlow(false)
    /**
     * Migration takes precedence over pro status, so the pro flag has no effect while migrating.
     */
    val uiState =
        combine(
            isMigrating,
            proStatusProvider.observeEnabled(),
        ) { migrating, isUserPro ->
            if (migrating) UiState.Migrating else UiState.Success(isUserPro)
        }.debounce(DEBOUNCE_TIMEOUT)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiState.Loading,
            )

    /**
     * Each job runs in viewModelScope, so all of them are cancelled when the ViewModel is cleared.
     */
    init {
        remoteConfigProvider.refresh()
        viewModelScope.launch { ForceUpdateCheck(this@MainActivityViewModel) }
        // This launch alone is given an explicit coroutine context; the others inherit the scope's
        // default dispatcher.
        viewModelScope.launch(kt.b_2.i) { InitializeAppCoroutine(this@MainActivityViewModel) }
        viewModelScope.launch { ObserveNetworkStateCoroutine(this@MainActivityViewModel) }
        viewModelScope.launch { RefreshDataCoroutine(this@MainActivityViewModel) }
    }

    /**
     * Runs again on every resume, so widgets refresh each time the observed owner returns to the
     * foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch { UpdateWidgetsJob(this@MainActivityViewModel) }
    }

    /**
     * Stops the periodic advertisement fetch once the owner is no longer visible.
     */
    override fun onStop(owner: LifecycleOwner) {
        periodicallyFetchAdvertisementService.cancelJob()
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Migrating : UiState
        data class Success(val isUserPro: Boolean) : UiState
    }

    companion object {
        val DEBOUNCE_TIMEOUT: Duration = 600.milliseconds
    }
}
