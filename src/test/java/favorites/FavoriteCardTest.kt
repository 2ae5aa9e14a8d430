/*
 * Robolectric tests of the favourite card's composables on a plain ComponentActivity. The first
 * writes a location, its weather with elevation 353 and two days of forecasts into the database,
 * builds the Hilt component chain by hand to get FavoritesScreen's view models, and checks the
 * header, the day cells and which detail a tap opens. The second renders a single item marked for
 * replacement and checks that a tap asks for a replacement search instead of opening the detail.
 */
package favorites

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import advertisement.ui.AdvertisementListItemViewModel
import app.analytics.TrackingSource
import app.di.ActivityComponentImpl
import app.di.AppComponent
import app.di.AppComponent2
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.favorites.FavoriteWeatherContainer
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class FavoriteCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    /**
     * A forecast day with only its date, minimum, maximum and symbol set; every other field is
     * null.
     */
    private fun day(date: LocalDate, min: Long, max: Long) = ForecastLongEntity(
        date, min, max, "b1", null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
    )

    @Test
    fun aStoredFavouritesCardShowsItsHeaderAndDaysAndADayOpensItsDetailOnThatDay() {
        // Today follows the system time zone, so the first stored day is the one the card labels
        // "Today".
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val tomorrow = today.plus(DatePeriod(days = 1))
        runBlocking {
            val db = component.brinefenDatabase.get()
            db.weatherLocationDao().insertWeatherLocations(listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)))
            // The weather row holds elevation 353, which the header shows as "353 m".
            db.weatherDao().insertWeather(listOf(WeatherEntity("a", 353, "Graz", 1, null, null, 47.07, 15.44, null, "api", false, 1_000L)))
            // Each day is wrapped with location "a", so both belong to the favourite.
            db.forecastLongForWeatherDao().insertForecasts(
                listOf(day(today, -2, 7), day(tomorrow, 1, 9)).map { WeatherForecastLongEntity(weatherLocationId = "a", forecastLongEntity = it) },
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        val opened = mutableListOf<Pair<String, LocalDate?>>()
        val activity = compose.activity
        // Builds the retained component on empty creation extras, then the activity component for
        // the rule's activity, then a HiltViewModelFactory from its keys and builders, so the view
        // models get the app graph's dependencies.
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras() as CreationExtras)).build() as ActivityComponentImpl
        val activityComponent = retained.activityComponentBuilder().activity(activity).build() as AppComponent2
        val provider = ViewModelProvider(activity, HiltViewModelFactory(activityComponent.getViewModelKeys(),
            activity.defaultViewModelProviderFactory, activityComponent.getViewModelComponentBuilder()))
        compose.setContent {
            FavoritesScreen(
                onShowSnackbar = { _, _ -> false },
                onNavigateToWeatherDetail = { _, _, _ -> },
                onNavigateToWeatherDetailViewPager = { id, day, _ -> opened += id to day },
                onChangeStatusBarStyle = {},
                viewModel = provider[FavoritesViewModel::class.java],
                advertisementViewModel = provider[AdvertisementListItemViewModel::class.java],
            )
        }
        // The header (name, elevation), then one cell a day: its day and its maximum/minimum.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("353 m", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Graz").assertExists()
        compose.onNodeWithText("Today").assertExists()
        // Today's cell shows its minimum as "/-2°"; tomorrow's maximum shows as "9°".
        compose.onNodeWithText("/-2°").assertExists()
        compose.onNodeWithText("9°").assertExists()

        // A day's cell opens the detail on its day; the header opens it without one.
        compose.onNodeWithText("/1°", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Graz", useUnmergedTree = true).performClick()
        assertEquals(listOf("a" to tomorrow, "a" to null), opened)
    }

    @Test
    fun aFavouriteToReplaceShowsItIsNoLongerAvailableAndATapAsksForItsReplacement() {
        val replaced = mutableListOf<FavoriteWeatherContainer>()
        val opened = mutableListOf<String>()
        compose.setContent {
            // ItemContent is rendered alone with the item at index 1 and every display option on.
            ItemContent(
                item = FavoriteWeatherContainer("old", "Old place", shouldBeReplaced = true),
                index = 1,
                itemContent = { id, _, _: TrackingSource -> opened += id },
                onOpenSearchForMigration = { replaced += it },
                showCompactView = false,
                showFiveDayForecast = true,
                showSunPrecipitationTrend = true,
                showTemperatureLine = true,
            )
        }
        compose.onNodeWithText("This place is no longer available").assertExists()
        // The tap on the replace button is what reaches onOpenSearchForMigration.
        compose.onNodeWithText("Replace favourite").performClick()
        // The replacement search gets the old favourite's id and name; its detail does not open.
        assertEquals(listOf(FavoriteWeatherContainer("old", "Old place")), replaced)
        // itemContent was never called, so the detail stayed closed.
        assertEquals(emptyList<String>(), opened)
    }
}
