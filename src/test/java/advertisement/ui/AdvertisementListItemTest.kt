/*
 * Launches the main activity over a seeded database and checks the advertisement banner through
 * Compose semantics. A free user sees the stored advertisement's banner as the interstitial, then
 * in the favourites list, where a click starts its target. A pro user sees no banner at all. Time
 * moves forward by alternating Robolectric looper steps with real sleeps until each expected
 * screen state appears.
 */
package advertisement.ui

import advertisement.Advertisement
import advertisement.AdvertisementImage
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import coil3.ColorImage
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import coil3.annotation.ExperimentalCoilApi
import coil3.decode.DataSource
import coil3.intercept.Interceptor
import coil3.request.SuccessResult
import org.junit.After
import org.junit.Before
import java.time.Duration
import kotlin.time.Clock

/**
 * The stored advertisement's banner after the first favourite, from the launcher activity. Legacy
 * graphics decode no image, so the app's own image loader gets an interceptor that answers the
 * banner URL with a plain image.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertisementListItemTest {
    /**
     * An empty rule, since ActivityScenario launches the activity rather than the rule; it still
     * reaches the activity's composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as WeatherApplication

    /**
     * The app's generated component supplies the database and repositories used to seed state
     * before launch.
     */
    private val component = app.generatedComponent() as AppComponent

    @OptIn(ExperimentalCoilApi::class, DelicateCoilApi::class)
    @Before
    fun answerTheBannerWithAPlainImage() {
        val banner = object : Interceptor {
            override suspend fun intercept(chain: Interceptor.Chain) =
                if (chain.request.data == BANNER) SuccessResult(ColorImage(width = 40, height = 20), chain.request, DataSource.MEMORY) else chain.proceed()
        }
        // Starts from the app's own loader so its other components stay, then adds the
        // interceptor; setUnsafe swaps the process-wide singleton.
        SingletonImageLoader.setUnsafe(app.newImageLoader(app).newBuilder().components { add(banner) }.build())
    }

    /**
     * Resetting drops the swapped loader, so later tests do not get the interceptor.
     */
    @OptIn(DelicateCoilApi::class)
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    /** A clickable node without role, text or description: the banner image. */
    private val banner = SemanticsMatcher("advertisement banner") {
        // All four checks must hold, so a clickable node with a role, text or description is never
        // taken for the banner.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Role) == null &&
            it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    /**
     * singleOrNull gives null for no match or for several, and == true turns that null into false.
     * A single match counts only once it has a height above zero.
     */
    private fun bannerShown() = compose.onAllNodes(banner).fetchSemanticsNodes().singleOrNull()?.let { it.size.height > 0 } == true

    /**
     * Graz is the seeded favourite's name, so its text marks the list as shown.
     */
    private fun favouritesShown() = compose.onAllNodesWithText("Graz").fetchSemanticsNodes().isNotEmpty()

    /**
     * Runs up to 60 rounds, each advancing the looper clock by 250 ms and sleeping 170 ms for
     * background work. That allows about 15 s of looper time and 10.2 s of real time before the
     * test fails with the semantics tree.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(60) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(170)
        }
        error("timed out: " + compose.onRoot().printToString())
    }

    private fun launchWithStoredAdvertisement(pro: Boolean): ActivityScenario<MainActivity> {
        // Everything is stored before launch, so the activity starts with the location, favourite,
        // licence and advertisement already in place.
        runBlocking {
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
            // Only the pro variant stores a lifetime licence.
            if (pro) component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
            component.createLocationWeatherRepository().save(
                Advertisement(startScreenTimeout = 1, content = AdvertisementImage.ContentBanner(BANNER, TARGET, null)),
            )
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    @Test
    fun aFreeUserSeesTheInterstitialThenTheBannerAfterTheFirstFavouriteWhichOpensItsTarget() {
        launchWithStoredAdvertisement(pro = false).use { scenario ->
            // First the interstitial: the loaded banner, without the favourites, for its display time.
            idleUntil { bannerShown() && !favouritesShown() }
            idleUntil { favouritesShown() }
            // Then the list item after the first favourite, once its image has loaded.
            idleUntil { bannerShown() }
            compose.onNode(banner).performClick()
            // The intent started by the click must carry the target URL as its data.
            scenario.onActivity { assertEquals(TARGET, shadowOf(it).nextStartedActivity.dataString) }
        }
    }

    @Test
    fun aProUserSeesNoBanner() {
        launchWithStoredAdvertisement(pro = true).use {
            idleUntil { favouritesShown() }
            compose.onAllNodes(banner).assertCountEquals(0)
        }
    }

    private companion object {
        const val BANNER = "https://example.org/banner.png"
        const val TARGET = "https://example.org/ad"
    }
}
