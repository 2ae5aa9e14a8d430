/*
 * Drives the real main activity under Robolectric to check swiping in the detail pager. Before
 * launch it uses the app's injected component to seed the Room database with two locations and
 * their weather, and to store their ids as favourites in order. It then taps the second favourite,
 * waits until both pager pages are composed, and checks that only the tapped one is on screen. A
 * right swipe must then bring the first favourite into view.
 */
package app.weather.detail2

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherDetailViewPagerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The component comes from the Robolectric application, so the seeded database and data source
     * are the same instances the activity reads.
     */
    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    @Test
    fun aFavouritesDetailSwipesToTheOtherFavourite() {
        // Seeding finishes before the activity launches, so its first query already sees both
        // rows.
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(
                listOf(
                    WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null),
                    WeatherLocationEntity("b", "Linz", null, null, null, null, null, null, null),
                ),
            )
            db.weatherDao().insertWeather(
                listOf(
                    WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L),
                    WeatherEntity("b", 353, "Linz", 1, null, null, 48.31, 14.29, null, "api", false, 1_000L),
                ),
            )
            // The order of the favourite ids sets the page order: "a" (Graz) is first and "b"
            // (Linz) is second.
            component.createWetterDataSource().setFavoriteIds(listOf("a", "b"))
        }

        // The use block closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The second favourite's tap opens the pager on its page; the first favourite's page
            // is composed beside it, out of view.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Linz").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Linz").performClick()
            // Each composed page shows one "Add favorites" description, so a count of 2 means both
            // pages exist.
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Add favorites").fetchSemanticsNodes().size == 2 }
            compose.onNodeWithText("Linz").assertIsDisplayed()
            compose.onNodeWithText("Graz").assertIsNotDisplayed()

            // A swipe to the right shows the first favourite.
            compose.onRoot().performTouchInput { swipeRight() }
            // Waiting for idle lets the swipe settle before visibility is checked.
            compose.waitForIdle()
            compose.onNodeWithText("Graz").assertIsDisplayed()
            compose.onNodeWithText("Linz").assertIsNotDisplayed()
        }
    }
}
