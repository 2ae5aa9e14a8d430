/*
 * Builds the main screen's state and runs its startup and billing work. uiState merges a stored
 * pro flag with the license manager's license flow, and purchases are reported as one-shot events.
 * Construction launches remote config fetching, migration, a version check, user property tracking
 * and a setup-then-refresh sequence in viewModelScope. As a lifecycle observer it sets up
 * licensing on create, queries purchases on resume and tears licensing and advertisement fetching
 * down on stop.
 */
package com.brinefen.mobile.weather

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import advertisement.PeriodicallyFetchAdvertisementService

import billing.LicenseCallback

import com.android.billingclient.api.Purchase
import com.brinefen.mobile.weather.core.data.domain.UpdateSetupDataIfRequiredUseCase
import com.brinefen.mobile.weather.core.data.location.UserLocationRepository
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRepository
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.firebase.FirebaseRemoteConfigRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.mobile.weather.core.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.mobile.weather.core.data.util.NetworkMonitor

import dagger.hilt.android.lifecycle.HiltViewModel

import forceupdate.ForceUpdateRepository

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import license.LicenseManager

import migration.MigrationManager

import preferences.PreferencesDataSource

import products.BillingProductDetails

import purchase.OnLicenseAcquiredUseCase

import timber.log.Timber

import tracking.TrackUserPropertiesUseCase

import widget.FiveDayForecastWidgetRepository
import widget.FiveDayForecastWidgetRepositoryImpl

import zn.h

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    private val licenseManager: LicenseManager,
    networkMonitor: ConnectivityManagerNetworkMonitor,
    advertisementRepository: AdvertisementRepositoryImpl,
    private val forceUpdateRepository: ForceUpdateRepository,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
    private val migrationManager: MigrationManager,
    fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepositoryImpl,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    weatherRepository: WeatherRepositoryImpl,
    private val periodicallyFetchAdvertisementService: PeriodicallyFetchAdvertisementService,
    private val userLocationRepository: UserLocationRepository,
    private val onLicenseAcquiredUseCase: OnLicenseAcquiredUseCase,
    private val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCase,
    trackUserPropertiesUseCase: TrackUserPropertiesUseCase,
) : ViewModel(), DefaultLifecycleObserver, LicenseCallback {
    /**
     * The injected concrete classes are kept under their interface types, so the rest of the class
     * uses only interface methods.
     */
    private val networkMonitor: NetworkMonitor = networkMonitor
    private val advertisementRepository: AdvertisementRepository = advertisementRepository
    private val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository = fiveDayForecastWidgetRepository
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository
    private val weatherRepository: WeatherRepository = weatherRepository

    /**
     * With a buffer of one, an event can wait for a collector. receiveAsFlow hands each event to a
     * single collector, so a purchase is acted on once.
     */
    private val purchaseChannel = Channel<Unit>(capacity = 1)
    val purchaseFlow = purchaseChannel.receiveAsFlow()

    private val errorChannel = Channel<Unit>(capacity = 1)
    val errorFlow = errorChannel.receiveAsFlow()

    private val isProState = MutableStateFlow(false)
    /**
     * The user counts as pro if either source is true: stored false and license true gives
     * Success(isUserPro = true). Loading holds until combine first emits. WhileSubscribed(5000)
     * keeps the upstream running for five seconds after the last collector leaves.
     */
    val uiState = combine(isProState, licenseManager.userHasLicense) { isProState, hasLicense ->
        UiState.Success(isUserPro = isProState || hasLicense)
    }.h(STOP_TIMEOUT_MILLIS)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UiState.Loading)

    init {
        remoteConfigRepository.fetchAndActivate()

        // Reads the saved flag so that a stored pro status counts even while the license flow
        // reports no license.
        viewModelScope.launch {
            val isPro = preferencesDataSource.isUserPro()
            isProState.value = isPro
        }

        // Migration and the version check run in separate coroutines, so neither waits for the
        // other or for the sequence below.
        viewModelScope.launch(Dispatchers.b) {
            migrationManager.migrate()
        }

        viewModelScope.launch(Dispatchers.b) {
            forceUpdateRepository.checkVersion()
        }

        trackUserPropertiesUseCase()

        // Setup data is updated before favorites and location are refreshed, so both calls share
        // one coroutine and run in order.
        viewModelScope.launch {
            updateSetupDataIfRequiredUseCase()
            refreshWeatherAndLocation()
        }
    }

    /**
     * Each suspending step finishes before the next starts, so an exception from the favorites
     * update skips the location request and the logging.
     */
    private suspend fun refreshWeatherAndLocation() {
        userWeatherFavoritesRepository.updateFavoritesWeather()
        userLocationRepository.requestLocationUpdates()

        logLocalForecasts()
    }

    /**
     * Any failure loading local forecasts becomes null, so nothing is logged and the caller is
     * unaffected. Otherwise each forecast is logged as a pair of its location id and its widget
     * view model.
     */
    private fun logLocalForecasts() {
        viewModelScope.launch {
            runCatching { weatherRepository.getLocalForecasts() }
                .getOrNull()
                ?.map { Pair(it.location.id, fiveDayForecastWidgetRepository.createForecastWidgetViewModel(it)) }
                ?.let { Timber.w("123123 - forecasts: $it") }
        }
    }

    /**
     * The license use case finishes before the send, so purchaseFlow collectors react only after
     * that handling.
     */
    override fun onPurchasesReceived(purchasedProducts: ArrayList<Purchase>) {
        Timber.tag("MainActivityViewModel").a("[onPurchasesReceived] purchased: $purchasedProducts")
        viewModelScope.launch {
            onLicenseAcquiredUseCase()
            purchaseChannel.send(Unit)
        }
    }

    override fun onPurchasesPending(pendingProducts: ArrayList<Purchase>) {
        Timber.tag("MainActivityViewModel").f("[onPurchasesPending] $pendingProducts")
    }

    override fun onPurchasesRestored(purchasedProducts: ArrayList<Purchase>) {
    }

    override fun onPurchaseFailure(responseCode: Int, productIds: List<String>) {
        Timber.tag("MainActivityViewModel").c("[onPurchaseFailure] $responseCode")
    }

    override fun onProductDetailsLoaded(billingProductDetails: BillingProductDetails) = Unit

    /**
     * The license manager receives viewModelScope, this ViewModel as its LicenseCallback, and the
     * Play Services logger as a no-argument function.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        licenseManager.setup(viewModelScope, this, PlayServicesUnavailableLogger::invoke)
    }

    /**
     * Runs on every resume, so purchases are re-queried and forecasts re-logged each time the
     * screen returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        licenseManager.queryPurchases()

        logLocalForecasts()
    }

    /**
     * Ends the periodic advertisement job and releases the license manager that onCreate set up.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        periodicallyFetchAdvertisementService.cancelJob()
        licenseManager.destroy()
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Migrating : UiState
        data class Success(val isUserPro: Boolean) : UiState
    }

    companion object {
        /**
         * Duration passed to h on the combined uiState flow.
         */
        val STOP_TIMEOUT_MILLIS = 600.milliseconds
    }
}
