/*
 * Drives PaywallViewModel over a real BillingControllerImpl and LicenseRepositoryImpl, with a
 * LocalBillingController as the store. The tests cover offers, licence states, restore errors, a
 * failing purchase and a restored subscription. paywall builds a licence store in a temporary
 * folder, a tracker whose logger records event names into events, and a controller with yearly,
 * monthly and half-year options. loadedState idles the main looper and sleeps until the billing
 * state passes a predicate. Tests call store.offer and store.hold to set what the store returns,
 * before or after the view model reads it.
 */
package paywall

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.di.BaseWeatherApplication
import app.logging.Logger2
import app.license.LicenseDataStore
import app.media.OpenPlayStoreUseCase
import app.media.OpenWebsiteUseCase
import app.purchase.Product
import app.weather.time.IapTrackingOptions
import billing.config.PurchaseOptionsConfig
import billing2.BillingControllerImpl
import billing2.LicenseRepositoryImpl
import billing2.LocalBillingController
import com.android.billingclient.api.Purchase
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import options.ProductOptionRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pricing.GetRelativeSavingsUseCase
import weather.model.MapScopeImpl
import weather.model.NavigationItem
import weather.model.PremiumFeature
import java.io.File
import java.util.Optional
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each subscription has one pricing info holding one offer with a single phase: the price in
     * micros, the currency, the display text and the billing period.
     */
    private fun subscription(id: String, micros: Long, price: String, period: Duration) = Product.Subscription(
        id,
        listOf(Product.PricingInfo(id, listOf(Product.PricingInfo.Offer(null, "$id-token", listOf(Product.PricingPhase(micros, "EUR", price, period)))))),
    )

    private val products = listOf(
        subscription("pro_yearly", 24_000_000, "€24.00", 365.days),
        subscription("pro_monthly", 4_000_000, "€4.00", 30.days),
        subscription("pro_halfyear", 18_000_000, "€18.00", 180.days),
        Product.OneTime("pro_lifetime", 30_000_000, "EUR", "€30.00"),
    )

    /** The names of the analytics events sent, in order. */
    private val events = mutableListOf<String>()

    private fun paywall(store: LocalBillingController): Pair<PaywallViewModel, LicenseRepositoryImpl> {
        // The rule gives each test a fresh folder, so licences never carry over between tests.
        val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "licenses.preferences_pb") })
        val licenses = LicenseRepositoryImpl(object : LicenseDataStore, DataStore<Preferences> by dataStore {})
        val tracker = AnalyticsTracker(
            setOf(object : Logger2 {
                override fun logMessage(message: String?) = Unit
                override fun logError(throwable: Any?, message: String) = Unit
                // Only event names are kept; messages and errors are dropped.
                override fun logEvent(name: String, params: Map<String, Any>) {
                    events += name
                }
            }),
        )
        val controller = BillingControllerImpl(
            store,
            tracker,
            licenses,
            MapScopeImpl(CoroutineScope(Dispatchers.Unconfined)),
            PurchaseOptionsConfig(ProductOptionRef("pro_yearly"), ProductOptionRef("pro_monthly"), ProductOptionRef("pro_halfyear")),
            Optional.empty(),
        )
        val app = ApplicationProvider.getApplicationContext<BaseWeatherApplication>()
        val viewModel = PaywallViewModel(
            app, PaywallPerk.NO_ADS, IapTrackingOptions(PremiumFeature.NO_ADS, NavigationItem.SETTINGS), tracker, controller,
            GetRelativeSavingsUseCase(), OpenPlayStoreUseCase(app), OpenWebsiteUseCase(app), PaywallPerk.entries.toList(), licenses,
        )
        return viewModel to licenses
    }

    /** The view model works on the main looper, the licence store on its own threads. */
    private fun PaywallViewModel.loadedState(until: (WeatherDetailContent) -> Boolean = { it !is WeatherDetailContent.Loading }): WeatherDetailContent {
        val looper = shadowOf(Looper.getMainLooper())
        // Up to 100 rounds of 200 ms, about 20 s, then returns whatever state is current. By
        // default it waits for any state other than Loading.
        repeat(100) {
            looper.idle()
            if (until(billingState.value)) return billingState.value
            Thread.sleep(200)
        }
        return billingState.value
    }

    @Test
    fun thePaywallOffersTheStoreProductsAndStaysUnpaidWithoutAPurchase() {
        val store = LocalBillingController()
        // The offers are set before the view model is built, so its first load sees them.
        store.offer(products)
        val (viewModel, licenses) = paywall(store)

        // Opening the paywall loads the options; the store holds no purchase.
        val state = viewModel.loadedState() as WeatherDetailContent.Available
        assertEquals(listOf("pro_yearly", "pro_monthly", "pro_halfyear"), state.purchaseOptions.allProducts.map { it.productId })
        assertEquals(listOf("€24.00", "€4.00", "€18.00"), state.purchaseOptions.allProducts.map { it.formattedPrice })
        assertEquals(WeatherDetailContent.Available.LicenseState.NoLicense, state.licenseState)
        // 0.10 a day for the half year against 0.133 a day for the month.
        assertEquals(25, state.savingsPercent)
        assertEquals(PaywallPerk.NO_ADS, state.perks.first())
        // The licence store stays empty, because loading the offers writes no licence.
        assertTrue(runBlocking { licenses.licenses().first() }.isEmpty())
    }

    @Test
    fun aLifetimePurchaseIsOfferedTheUpgradeWithThePerksInTheirOwnOrder() {
        val store = LocalBillingController()
        store.offer(products)
        // One acknowledged purchase of the one-time product, held before the view model exists.
        store.hold(
            listOf(
                Purchase(
                    """{"productId":"pro_lifetime","productIds":["pro_lifetime"],"purchaseToken":"t1","purchaseTime":1700000000000,"purchaseState":0,"acknowledged":true}""",
                    "",
                ),
            ),
        )
        val (viewModel, _) = paywall(store)

        // The licence arrives once the store's purchases are read.
        val state = viewModel.loadedState { (it as? WeatherDetailContent.Available)?.licenseState == WeatherDetailContent.Available.LicenseState.HasLifetime } as WeatherDetailContent.Available
        assertEquals(WeatherDetailContent.Available.LicenseState.HasLifetime, state.licenseState)
        // With a lifetime licence all perks are listed in their enum order, not led by the NO_ADS
        // perk the paywall was opened with.
        assertEquals(PaywallPerk.entries.toList(), state.perks)
    }

    @Test
    fun aFailedSignInShowsTheRestoreErrorAndACancelledOneNothing() {
        // No offers are needed, because only the handling of activity results is checked.
        val (viewModel, _) = paywall(LocalBillingController())
        val events = mutableListOf<PaywallEvent>()
        // The collector is started before the results so no event is missed. It runs on the main
        // looper, hence the idle after each step.
        viewModel.viewModelScope.launch { viewModel.purchaseEventsFlow.collect { events += it } }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // A cancelled sign-in emits no event.
        viewModel.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        looper.idle()
        assertEquals(emptyList<PaywallEvent>(), events)

        // The sign-in came back without an account.
        viewModel.onActivityResult(ActivityResult(Activity.RESULT_OK, Intent()))
        looper.idle()
        // The OK result whose intent holds no account yields exactly one ShowRestoreError.
        assertEquals(listOf(PaywallEvent.ShowRestoreError), events)
    }

    @Test
    fun aPurchaseAttemptEndsAsBillingUnavailableAndTheUserStaysUnpaid() {
        val store = LocalBillingController()
        store.offer(products)
        val (viewModel, licenses) = paywall(store)
        // The purchase is attempted with the main product of the loaded options.
        val offer = (viewModel.loadedState() as WeatherDetailContent.Available).purchaseOptions.mainProduct
        // A real, started activity is passed because the purchase attempt is made from an
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel.onPurchaseClick(offer, activity, viewModel.viewModelScope) { _, _ -> true }
        shadowOf(Looper.getMainLooper()).idle()

        // The store has no billing service: the attempt is tracked, then its failure; no licence.
        assertEquals(listOf("iap_show", "iap_purchase_intended", "iap_purchase_failed"), events)
        assertTrue(runBlocking { licenses.licenses().first() }.isEmpty())
    }

    @Test
    fun restoringFindsTheStoresSubscriptionWhichThePaywallShowsUntilItsEnd() {
        val store = LocalBillingController()
        store.offer(products)
        val (viewModel, _) = paywall(store)
        viewModel.loadedState()
        // Bought ten days ago, so the yearly subscription is still running at restore.
        val bought = Clock.System.now() - 10.days
        // Held only after the first load, so the purchase can only reach the paywall through
        // restorePurchases.
        store.hold(
            listOf(
                Purchase(
                    """{"productId":"pro_yearly","productIds":["pro_yearly"],"purchaseToken":"t1","purchaseTime":${bought.toEpochMilliseconds()},"purchaseState":0,"acknowledged":true,"autoRenewing":true}""",
                    "",
                ),
            ),
        )

        viewModel.restorePurchases()

        // Waits for the Subscribed state and the success event together, so the event assertion
        // below does not race either one.
        val state = viewModel.loadedState { it is WeatherDetailContent.Subscribed && "iap_restore_succeeded" in events } as WeatherDetailContent.Subscribed
        // Expiry is the purchase time plus pro_yearly's 365-day period: 31,536,000,000 ms after
        // the purchase.
        assertEquals(bought.toEpochMilliseconds() + 365.days.inWholeMilliseconds, state.expiresAt.toEpochMilliseconds())
        // takeLast(2) because the earlier load has already logged other events.
        assertEquals(listOf("iap_restore_intended", "iap_restore_succeeded"), events.takeLast(2))
    }
}
