/*
 * Backs the paywall screen by turning the billing controller's purchase options and the license
 * repository's licenses into UI state. It hands load, restore, purchase and activity-result
 * actions to billing and helper handlers, and it records BillingEvent analytics. The assisted
 * Factory supplies the starting perk and the tracking options, whose identifiers stay registered
 * for BillingEvent enrichment until onCleared. Purchase options are observed three times: wrapped
 * into productMap, collected into onPurchaseOptions, and combined with licenses into billingState,
 * which prefers a subscription license. One-off UI actions leave through purchaseEventsFlow.
 */
package paywall

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.events.BillingEvent
import app.di.BaseWeatherApplication
import app.media.OpenPlayStoreUseCase
import app.purchase.License
import app.media.OpenWebsiteUseCase
import app.weather.time.IapTrackingOptions
import app.weather.time.PurchaseOptionUi
import billing.api.LicenseRepository
import billing.api.PurchaseController as BillingController
import com.brinefen.mobile.weather.R
import com.brinefen.shared.billing.ui.data.PaywallPerk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pricing.GetRelativeSavingsUseCase
import timber.log.Timber

@HiltViewModel(assistedFactory = PaywallViewModel.Factory::class)
class PaywallViewModel @AssistedInject constructor(
    val appContext: BaseWeatherApplication,
    @Assisted val startingPerk: PaywallPerk?,
    @Assisted iapTrackingOptions: IapTrackingOptions,
    internal val analyticsTracker: AnalyticsTracker,
    internal val billingController: BillingController,
    internal val getRelativeSavingsUseCase: GetRelativeSavingsUseCase,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase,
    private val openWebsiteUseCase: OpenWebsiteUseCase,
    internal val paywallPerks: List<@JvmSuppressWildcards PaywallPerk>,
    licenseRepository: LicenseRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(startingPerk: PaywallPerk?, iapTrackingOptions: IapTrackingOptions): PaywallViewModel
    }

    val appNameRes = R.string.app_name_brinefen_weather

    /**
     * Nulls are dropped before wrapping. SharingStarted.Eagerly starts collecting at construction,
     * and readers get an empty map until the first mapped value arrives.
     */
    val productMap = ProductMapFlow(billingController.getPurchaseOptionsFlow()
        .filterNotNull())
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyMap(),
        )

    /**
     * Declaration order matters: this block registers the trigger data before the later init block
     * sends iap_show, so that event goes out with the enrichment in place.
     */
    init {
        val trackingData = mapOf(
            "trigger_feature" to iapTrackingOptions.feature.identifier,
            "trigger_referrer" to iapTrackingOptions.referrer.identifier,
        )
        analyticsTracker.enrichEventsOfType<BillingEvent>(trackingData)

        // Collects the unfiltered purchase options for the view model's lifetime and passes each
        // emission to onPurchaseOptions.
        billingController.getPurchaseOptionsFlow()
            .onEach { products ->
                Timber.d("Products updated: %s", products)
                onPurchaseOptions(products)
            }
            .launchIn(viewModelScope)
    }

    // separate flow used to send events to the UI
    private val purchaseEvents = MutableSharedFlow<PaywallEvent>(
        extraBufferCapacity = 20,
    )

    /**
     * tryEmit never suspends. A slow collector may lag up to 20 events before tryEmit returns
     * false and drops the event. Events sent while nothing is collecting are not kept.
     */
    val purchaseEventsFlow = purchaseEvents.asSharedFlow()

    /**
     * Rebuilt on every change of products or licenses; until both have emitted, the UI sees the
     * loading state.
     */
    val billingState = combine(billingController.getPurchaseOptionsFlow(), licenseRepository.licenses()) { products, licenses ->
        PaywallUiStateBuilder(this).invoke(products, licenses.firstOrNull { it is License.SubscriptionLicense } ?: licenses.firstOrNull())
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = WeatherDetailContent.Loading,
        )

    init {
        analyticsTracker.onEvent(BillingEvent("iap_show"))
    }

    /**
     * Undoes the enrichment from the first init block, so BillingEvents tracked after this screen
     * is gone no longer carry its trigger data.
     */
    override fun onCleared() {
        analyticsTracker.unenrichEventsOfType<BillingEvent>()
    }

    /**
     * The fetch result is only logged, and nothing is sent to purchaseEventsFlow on either
     * outcome.
     */
    fun loadBillingData() {
        viewModelScope.launch {
            billingController
                .fetchProductsAndPurchases()
                .onSuccess { Timber.tag("PaywallViewModel").d("Successfully loaded products") }
                .onFailure { error ->
                    Timber.tag("PaywallViewModel").e(error, "Failed to load products")
                }
        }
    }

    /**
     * With an intent, the email of the Google account it carries is passed on; without one, email
     * is null.
     */
    fun restorePurchases(intent: Intent? = null) {
        viewModelScope.launch {
            analyticsTracker.onEvent(BillingEvent("iap_restore_intended"))
            try {
                // getResult throws if sign-in failed, and the catch below turns that into
                // ShowRestoreError plus a failed-restore event.
                val email = intent?.let { GoogleSignIn.getSignedInAccountFromIntent(it).getResult(ApiException::class.java) }?.email
                val result = billingController.restorePurchases(email)
                // Both outcomes are tracked and then logged. Only a thrown exception, not a failed
                // Result, emits ShowRestoreError.
                result
                    .onSuccess {
                        analyticsTracker.onEvent(BillingEvent("iap_restore_succeeded"))
                    }
                    .onFailure {
                        analyticsTracker.onEvent(BillingEvent("iap_restore_failed"))
                    }
                    .also {
                        Timber.d("Restoring purchases finished with result %s", result)
                    }
            } catch (exception: Exception) {
                purchaseEvents.tryEmit(PaywallEvent.ShowRestoreError)
                Timber.d("Exception %s", exception.message)
                analyticsTracker.onEvent(BillingEvent("iap_restore_failed"))
            }
        }
    }

    /**
     * Like every tryEmit here, the event is dropped when no one is collecting or the buffer is
     * full.
     */
    fun onBackPressed() {
        purchaseEvents.tryEmit(PaywallEvent.NavigateBack)
    }

    fun onActivityResult(result: ActivityResult) = ActivityResultHandler(this).invoke(result)

    /**
     * Starts the purchase of the chosen option; a failure is shown through showSnackbar.
     */
    fun onPurchaseClick(
        packageId: PurchaseOptionUi,
        activity: Activity,
        coroutineScope: CoroutineScope,
        showSnackbar: suspend (String, String?) -> Boolean,
    ) = PurchaseClickHandler(this, activity, coroutineScope) { message -> showSnackbar(message, null) }.invoke(packageId)

    fun onOpenPlayStore() = openPlayStoreUseCase()

    fun onOpenPrivacyPolicy() = openWebsiteUseCase("https://www.weather.example/privacy")

    fun onOpenTermsAndConditions() = openWebsiteUseCase("https://www.weather.example/imprint")
}
