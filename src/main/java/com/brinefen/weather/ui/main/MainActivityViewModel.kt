/*
 * Holds the main screen's state and starts its background work. On construction it fetches remote
 * config, then launches the force-update check, app initialization on the IO dispatcher, network
 * observation and a data refresh, all in viewModelScope. UI state comes from the migration flag
 * combined with the pro-status flow. As a lifecycle observer it runs a widget update job on each
 * resume and cancels the periodic advertisement job on stop.
 */
package com.brinefen.weather.ui.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ForceUpdateChecker
import app.remoteconfig.RemoteConfigProvider
import app.weather.main.ForceUpdateCheck
import app.weather.main.initializeApp
import app.weather.main.observeNetworkState
import app.weather.main.refreshData
import app.weather.main.UpdateWidgetsJob
import app.migration.MigrationManager
import rc.AdvertisementRepository
import advertisement.Advertisement
import advertisement2.PeriodicallyFetchAdvertisementService
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import brirofen.FiveDayForecastWidgetRepository
import app.diagnostics2.DiagnosticsFlows
import kotlinx.coroutines.Dispatchers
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

class MainActivityViewModel internal constructor(
    val proStatusProvider: DiagnosticsFlows,
    internal val networkMonitor: ConnectivityManagerNetworkMonitor,
    val advertisementRepository: AdvertisementRepository,
    val forceUpdateChecker: ForceUpdateChecker,
    val remoteConfigProvider: RemoteConfigProvider,
    val migrationChecker: MigrationManager,
    internal val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository,
    val weatherRepository: WeatherRepositoryImpl,
    internal val weatherForecastRepository: WeatherForecastRepositoryImpl,
    internal val periodicallyFetchAdvertisementService: PeriodicallyFetchAdvertisementService,
    val currentLocationWeatherRepository: CurrentLocationWeatherRepository,
    internal val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCaseImpl,
) : ViewModel(),
    DefaultLifecycleObserver {
    /**
     * Capacity 1 buffers a single pending signal. receiveAsFlow hands each signal to just one
     * collector, so two collectors would split the signals rather than both seeing them.
     */
    private val setupTrigger = Channel<Unit>(1)
    val setupState = setupTrigger.receiveAsFlow()

    /**
     * Same one-slot signal channel as setupTrigger, used for refreshes.
     */
    private val refreshTrigger = Channel<Unit>(1)
    val refreshState = refreshTrigger.receiveAsFlow()

    /**
     * While true, uiState is Migrating whatever the pro status is.
     */
    internal val isMigrating = MutableStateFlow(false)

    /** The in-app update type the force-update check asks for; null while none is needed. */
    val requiredUpdateType = MutableStateFlow<Int?>(null)
    /**
     * Example: with isMigrating true the state is Migrating. After dismissDialog, with a pro user,
     * it becomes Success(true). Debounce passes only a value that stays unchanged for 600 ms, so
     * quick flips never reach the UI. Loading shows until the first settled value.
     * WhileSubscribed(5_000) keeps the upstream running for 5 s after the last collector leaves.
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
     * fetchConfig runs directly before any launch. The four launched coroutines run concurrently
     * and none waits for another.
     */
    init {
        remoteConfigProvider.fetchConfig()
        viewModelScope.launch { ForceUpdateCheck(this@MainActivityViewModel) }
        viewModelScope.launch(Dispatchers.IO) { initializeApp() }
        viewModelScope.launch { observeNetworkState() }
        viewModelScope.launch { refreshData() }
    }

    override fun onResume(owner: LifecycleOwner) {
        // A new job is launched on every resume, so repeated resumes start repeated widget
        // updates.
        viewModelScope.launch { UpdateWidgetsJob(this@MainActivityViewModel).invoke(this) }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stopping cancels only the advertisement job; the init coroutines keep running until
        // viewModelScope is cancelled.
        periodicallyFetchAdvertisementService.cancelJob()
    }

    /**
     * The periodic advertisement job's fetch: the status call's current advertisement, or null.
     */
    suspend fun fetchAdvertisementFormatPartially(): Advertisement? = advertisementRepository.fetchAdvertisement()

    /**
     * Stops showing the migration dialog; the migration itself goes on.
     */
    fun dismissDialog() {
        isMigrating.value = false
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Migrating : UiState
        data class Success(val isUserPro: Boolean) : UiState
    }

    companion object {
        /**
         * Quiet period that uiState waits for before emitting a changed value.
         */
        val DEBOUNCE_TIMEOUT: Duration = 600.milliseconds
    }
}
