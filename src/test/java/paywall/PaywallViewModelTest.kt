package paywall

import analytics.AnalyticsTracker
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.di.BaseWeatherApplication
import app.license.LicenseDataStore
import app.media.OpenPlayStoreUseCase
import app.media.OpenWebsiteUseCase
import app.purchase.Product
import app.weather.time.IapTrackingOptions
import billing.config.PurchaseOptionsConfig
import billing2.BillingControllerImpl
import billing2.LicenseRepositoryImpl
import billing2.LocalBillingController
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import options.ProductOptionRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pricing.GetRelativeSavingsUseCase
import weather.model.MapScopeImpl
import weather.model.NavigationItem
import weather.model.PremiumFeature
import java.io.File
import java.util.Optional
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun subscription(id: String, micros: Long, price: String, period: Duration) = Product.Subscription(
        id,
        listOf(Product.PricingInfo(id, listOf(Product.PricingInfo.Offer(null, "$id-token", listOf(Product.PricingPhase(micros, "EUR", price, period)))))),
    )

    @Test
    fun thePaywallOffersTheStoreProductsAndStaysUnpaidWithoutAPurchase() {
        val store = LocalBillingController()
        store.offer(
            listOf(
                subscription("pro_yearly", 24_000_000, "€24.00", 365.days),
                subscription("pro_monthly", 4_000_000, "€4.00", 30.days),
                subscription("pro_halfyear", 18_000_000, "€18.00", 180.days),
            ),
        )
        val store2: DataStore<Preferences> = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "licenses.preferences_pb") })
        val licenses = LicenseRepositoryImpl(object : LicenseDataStore, DataStore<Preferences> by store2 {})
        val tracker = AnalyticsTracker(emptySet())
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

        // Opening the paywall loads the options; the store holds no purchase. The view model works
        // on the main looper, the licence store on its own threads.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            looper.idle()
            if (viewModel.billingState.value !is WeatherDetailContent.Loading) return@repeat
            Thread.sleep(50)
        }
        val state = viewModel.billingState.value as WeatherDetailContent.Available
        assertEquals(listOf("pro_yearly", "pro_monthly", "pro_halfyear"), state.purchaseOptions.allProducts.map { it.productId })
        assertEquals(listOf("€24.00", "€4.00", "€18.00"), state.purchaseOptions.allProducts.map { it.formattedPrice })
        assertEquals(WeatherDetailContent.Available.LicenseState.NoLicense, state.licenseState)
        // 0.10 a day for the half year against 0.133 a day for the month.
        assertEquals(25, state.savingsPercent)
        assertEquals(PaywallPerk.NO_ADS, state.perks.first())
        assertTrue(runBlocking { licenses.licenses().first() }.isEmpty())
    }
}
