/*
 * Backs the widget configuration activity with license and unit state and drives its billing
 * connection. As a lifecycle observer, it connects the license manager in onCreate, passing itself
 * as the billing callback, and queries purchases on each onResume. These calls happen only once
 * the activity adds it as an observer. Billing results come back through the PlayBillingCallback
 * methods: three of them log and two do nothing. A purchase request is handed back to the license
 * manager.
 */
package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import billing.PlayBillingCallback
import billingproducts.BillingProductDetails
import license.LicenseManager
import licenseacquired.OnLicenseAcquiredUseCase
import preferences.PreferencesDataSource
import units.UnitSettings
import units.UnitSettingsState

import timber.log.Timber

class ConfigurationActivityViewModel(
    private val licenseManager: LicenseManager,
    preferencesDataSource: PreferencesDataSource,
    weatherRepository: WeatherRepositoryImpl,
    private val onLicenseAcquiredUseCase: OnLicenseAcquiredUseCase,
) : ViewModel(), DefaultLifecycleObserver, PlayBillingCallback {

    private val weatherRepository: WeatherRepository = weatherRepository

    private val pendingCount = MutableStateFlow(0)
    val count = pendingCount.asStateFlow()

    /**
     * Starts as false and is collected from construction, so the UI reports no license until the
     * license manager's flow emits.
     */
    val hasLicense = licenseManager.observeHasLicense()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Eager collection reads the stored units right away; until they arrive, defaults with two
     * null fields are shown.
     */
    val unitSettings = preferencesDataSource.userPreferences().map { it.toUnitSettingsState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UnitSettingsState(UnitSettings(), null, null))

    /**
     * Runs once per ViewModel in viewModelScope, so the use case is cancelled if the ViewModel is
     * cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            onLicenseAcquiredUseCase()
        }
    }

    //region Billing
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The lifecycle calls onCreate before onResume, so the connection is requested before the
        // first queryPurchases.
        licenseManager.connect(
            scope = viewModelScope,
            playBillingCallback = this,
            onGooglePlayServicesUnavailable = {
                Timber.tag(TAG).c("Google Play Services are unavailable")
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Called on every resume, not only the first, so purchases are queried again each time the
        // activity returns to the foreground.
        licenseManager.queryPurchases()
    }

    override fun onPurchasesReceived(purchasedProducts: ArrayList<out BillingProductDetails>) {
        Timber.tag(TAG).a("[onPurchasesReceived] purchased: $purchasedProducts")
    }

    /**
     * Only the error code is logged; the product ids are not used.
     */
    override fun onPurchaseFailed(errorCode: Int, productIds: List<String>) {
        Timber.tag(TAG).c("[onPurchaseFailure] $errorCode")
    }

    override fun onPurchasePending(pendingProducts: ArrayList<out BillingProductDetails>) {
        Timber.tag(TAG).f("[onPurchasePending] $pendingProducts")
    }

    override fun onPurchaseAcknowledged(billingProductDetails: BillingProductDetails) {}

    override fun onPurchasesUpdated(purchasedProducts: ArrayList<out BillingProductDetails>) {}

    /**
     * Reached through the billing callback; the purchase itself is delegated to the license
     * manager.
     */
    override fun onRequestPerformPurchase() {
        licenseManager.performPurchase()
    }
    //endregion

    companion object {
        private const val TAG = "ConfigurationActivityViewModel"
    }
}
