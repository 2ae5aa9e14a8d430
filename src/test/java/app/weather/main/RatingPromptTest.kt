/*
 * Checks when the rating prompt appears, using the app's real component, data stores and database
 * under Robolectric. Before each test, clearRatingState empties the rating store. storeStarts
 * overwrites the app-start counter only after the launch's own count has been written, so the
 * test's value is the one that stays. One test opens a favourite's detail at the twentieth start
 * and waits for the rating screen. The other builds RatingViewModel directly and follows its state
 * as the counter and the stored rating change.
 */
package app.weather.main

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.datastore.getLongPreference
import app.defaults.PreferenceKeys
import app.di.AppComponent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rating.RatingPreferences

/**
 * The rating prompt as the detail pager's route opens it, on the remote config's default rules:
 * in the first days after the install, from the twentieth start on, until a rating is given.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Built fresh on each call, but the data store it returns is the process-wide one.
     */
    private fun ratingStore() = RatingPreferences(component.module.application).dataStore

    // The rating store is one for the process (a top-level preferencesDataStore), so a prompt
    // answered in an earlier test would still hold it back.
    @Before
    fun clearRatingState() = runBlocking<Unit> {
        ratingStore().edit { it.clear() }
    }

    // After the application's own count of this start has landed.
    private fun storeStarts(starts: Long) = runBlocking {
        val store = component.generalDataStore.get()
        // Polls up to 400 times, 50 ms apart (about 20 s), for a non-zero counter; if the counter
        // stays at zero, the edit below still runs.
        repeat(400) { if (store.getLongPreference(PreferenceKeys.appStartCountKey) == 0L) Thread.sleep(50) }
        store.edit { it[PreferenceKeys.appStartCountKey.key] = starts }
    }

    @Test
    fun onTheTwentiethStartAFavouritesDetailOpensTheRatingPrompt() {
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)))
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
            // Making a a favourite puts Graz on the start screen, where the test taps it.
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        storeStarts(20)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { shown("Graz") }
            compose.onNodeWithText("Graz").performClick()
            // The detail's route opens the rating screen in its place.
            compose.waitUntil(10_000) { shown("Please rate the app in the store.") }
        }
    }

    @Test
    fun thePromptWaitsForTheTwentiethStartAndNeverFollowsAGivenRating() {
        // Built outside any screen, with the component's premium gate as its only dependency.
        val viewModel = RatingViewModel(component.premiumFeatureGate.get())
        // The preferences are read on the main thread's scope; the state follows each change.
        fun awaitState(expected: Boolean) {
            // Up to 800 tries, 25 ms apart; each try idles the main looper so the collection on
            // the main scope can run, and the assert then reports the last value.
            repeat(800) { if (viewModel.state.value != expected) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(expected, viewModel.state.value)
        }
        storeStarts(20)
        awaitState(true)
        storeStarts(19)
        // With 19 starts the state turns false again, so it follows the counter in both
        // directions.
        awaitState(false)
        storeStarts(20)
        awaitState(true)

        // Four stars given earlier (as the submit screen stores them): no prompt.
        runBlocking { ratingStore().edit { it[RatingPreferences.startCountKey.value.key] = 4 } }
        // A value stored under RatingPreferences.startCountKey in the rating store must turn the
        // state false, although the app-start count is still 20.
        awaitState(false)
    }
}
