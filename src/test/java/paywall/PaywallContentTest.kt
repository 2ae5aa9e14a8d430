/*
 * Renders PaywallContent with three offers and no licence. The test checks that the headline, a
 * price and the savings label show, and that tapping a price hands that offer up. The state is
 * built directly, so no view model or billing code takes part.
 */
package paywall

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.weather.time.PresentationProducts
import app.weather.time.PurchaseOptionUi
import com.brinefen.shared.billing.ui.data.PaywallPerk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theOffersShowTheirPricesAndAClickHandsUpTheChosenOne() {
        val products = PresentationProducts(
            PurchaseOptionUi("pro_yearly", "€24.00", 12, 0, 65_753.0),
            PurchaseOptionUi("pro_monthly", "€4.00", 1, 0, 133_333.0),
            PurchaseOptionUi("pro_halfyear", "€18.00", 6, 0, 100_000.0),
        )
        // The 25 here is what the "Save 25%" label shows.
        val state = WeatherDetailContent.Available(products, 25, WeatherDetailContent.Available.LicenseState.NoLicense, PaywallPerk.entries.toList())
        val clicked = mutableListOf<String>()
        compose.setContent {
            PaywallContent(state, onClose = {}, onOfferClick = { clicked += it.productId }, onOpenPlayStore = {}, onPrivacyPolicyClick = {}, onTermsAndConditionsClick = {}, onRestorePurchaseClick = {})
        }
        compose.onNodeWithText("Upgrade now").assertExists()
        compose.onNodeWithText("€24.00").assertExists()
        compose.onNodeWithText("Save 25%").assertExists()
        // Clicking the monthly price rather than the first offer proves the callback receives the
        // tapped option's product id.
        compose.onNodeWithText("€4.00").performClick()
        compose.waitForIdle()
        assertEquals(listOf("pro_monthly"), clicked)
    }
}
