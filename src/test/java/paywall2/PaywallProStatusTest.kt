package paywall2

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.purchase.License
import app.weather.main.MainActivityContent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class PaywallProStatusTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun thePaywallStaysForAFreeUserAndClosesOnceTheStoredLicenceMakesThemPro() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The activity's own content, whose navigation effect opens the paywall route.
            scenario.onActivity { activity ->
                activity.setContent {
                    MainActivityContent(
                        activity = activity,
                        onDismissDialog = {},
                        systemBarStylesEffect = {},
                        navigationEffect = { ready, navigator -> LaunchedEffect(ready) { if (ready) navigator.navigateToPaywall() } },
                    )
                }
            }
            compose.waitUntil(10_000) { shown("Upgrade now") }
            // The billing stand-in answers unpaid: the paywall stays.
            compose.waitForIdle()
            compose.onNodeWithText("Upgrade now").assertExists()

            // Stored as a purchase stores it: a running subscription.
            val now = Clock.System.now()
            runBlocking {
                component.licenseRepository.get().saveLicenses(listOf(License.SubscriptionLicense("pro_yearly", now, now + 365.days, true, true)))
            }
            // Closed, not turned into its thank-you state.
            compose.waitUntil(10_000) { !shown("Upgrade now") && !shown("Thank you for upgrading") }
        }
    }
}
