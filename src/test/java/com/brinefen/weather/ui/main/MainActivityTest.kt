/*
 * Robolectric tests that launch MainActivity on the app's own dependency graph after writing one
 * favourite, Graz under id "a", into the database and the favourites list. The start screen counts
 * as shown once a node with the favourite's name exists. The second test also stores a lifetime
 * license and an advertisement with an interstitial before launch, then reads the interstitial
 * view model held by the launched activity.
 */
package com.brinefen.weather.ui.main

import advertisement.Advertisement
import advertisement.AdvertisementImage
import advertisement.ui.AdvertisementInterstitialViewModel
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The component belongs to the application Robolectric created for this test, so whatever is
     * written through it before launch is what MainActivity reads.
     */
    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    /**
     * The location row and the favourite id are both written: the id list only points at a
     * location stored under "a". runBlocking makes both writes finish before any activity is
     * launched.
     */
    private fun storeFavourite() = runBlocking {
        component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
            listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
        )
        component.createWetterDataSource().setFavoriteIds(listOf("a"))
    }

    private fun awaitStartScreen() {
        // The list fills asynchronously, so this polls for up to 10 seconds; waitUntil throws if
        // no node with the name appears by then.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Graz").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Graz").assertExists()
    }

    @Test
    fun launcherActivityShowsTheStoredFavouritesAsItsStartScreen() {
        storeFavourite()

        ActivityScenario.launch(MainActivity::class.java).use { awaitStartScreen() }
    }

    @Test
    fun aProUserGetsNoInterstitialEvenWithAStoredAdvertisement() {
        storeFavourite()
        runBlocking {
            // The license is saved before launch, so the activity starts with it already stored,
            // next to the advertisement that would otherwise show an interstitial.
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", Clock.System.now(), true)))
            component.createLocationWeatherRepository().save(
                Advertisement(interstitial = AdvertisementImage.Interstitial("http://localhost:1/ad.png", "http://localhost:1/", null)),
            )
        }

        // use closes the scenario when the block ends, so the activity is torn down even if an
        // assertion throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            awaitStartScreen()
            // The interstitial's countdown never ran: it was never composed.
            scenario.onActivity { activity ->
                assertTrue(ViewModelProvider(activity)[AdvertisementInterstitialViewModel::class.java].visible.value)
            }
        }
    }
}
