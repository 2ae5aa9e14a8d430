/*
 * Checks region selection from two sides: a WeatherForecastRegionSelectionViewModel reading
 * countries and states from an in-memory Room database and the chosen region from a preference
 * DataStore, and RegionSelectionContent rendered from a fixed state, whose taps are recorded. The
 * view model test seeds both stores before building the view model and then polls its uiState
 * until the stored region appears.
 */
package app.weather.ui5

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegionSelectionTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * In memory, so each test starts empty; main-thread queries are allowed because the seeding
     * below runs in runBlocking on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /**
     * Polls up to 500 rounds, each moving the main looper clock 20 ms and sleeping 40 ms of real
     * time for IO work, so about 10 s of looper time and at least 20 s of real time. It returns
     * the first state done accepts, or the last state seen, leaving the caller's assertion to
     * fail.
     */
    private fun awaitState(viewModel: WeatherForecastRegionSelectionViewModel, done: (RegionSelectionState) -> Boolean): RegionSelectionState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(40)
        }
        return viewModel.uiState.value
    }

    @Test
    fun viewModelListsTheCountriesWithTheirStatesAndTheStoredRegion() {
        runBlocking {
            // Countries get ids 1 and 3; the second field of each StateEntity ties states 7 and 8
            // to country 1 and state 21 to country 3.
            db.countryDao().insertMany(listOf(CountryEntity(1, "Austria", null), CountryEntity(3, "Italy", null)))
            db.stateDao().insertStates(listOf(StateEntity(7, 1, "Tyrol"), StateEntity(8, 1, "Carinthia"), StateEntity(21, 3, "South Tyrol")))
        }
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // Stored before the view model exists, so its first read of the data source already finds
        // state 8.
        runBlocking { dataSource.setWeatherForecastRegion(WeatherForecastRegion(8, ReferenceType.STATE)) }

        val viewModel = WeatherForecastRegionSelectionViewModel(
            SavedStateHandle(),
            dataSource,
            WeatherLocationRepositoryImpl(db.countryDao(), db.stateDao(), db.weatherLocationDao()),
        )
        // Needs both Success and reference id 8, so a Success carrying any other region keeps the
        // loop waiting.
        val state = awaitState(viewModel) { it is RegionSelectionState.Success && it.selectedRegion.referenceId == 8L }

        assertTrue(state is RegionSelectionState.Success)
        state as RegionSelectionState.Success
        assertEquals(listOf("Austria", "Italy"), state.countriesWithStates.map { it.country.name })
        // Only Austria's states are expected under the first entry; South Tyrol, tied to country
        // 3, must not appear there.
        assertEquals(listOf("Tyrol", "Carinthia"), state.countriesWithStates.first().states.map { it.name })
        assertEquals(WeatherForecastRegion(8, ReferenceType.STATE), state.selectedRegion)
    }
    @Test
    fun screenShowsCountriesAndStatesAndReportsTheTappedRegion() {
        val austria = app.geo2.Country(1, "Austria", null)
        val state = RegionSelectionState.Success(
            selectedRegion = WeatherForecastRegion(1, ReferenceType.COUNTRY),
            countriesWithStates = listOf(app.geo2.CountryWithStates(austria, listOf(app.geo2.State(7, 1, "Tyrol")))),
        )
        val picked = mutableListOf<String>()
        compose.setContent {
            // Each callback prefixes its id, so the assertion tells a country tap from a state
            // tap.
            RegionSelectionContent(state, onSelectCountry = { picked += "country $it" }, onSelectRegion = { picked += "state $it" })
        }

        compose.onNodeWithText("Austria").assertExists()
        compose.onNodeWithText("Tyrol").performClick()

        // Tapping the state row calls onSelectRegion with its id 7 and never onSelectCountry.
        assertEquals(listOf("state 7"), picked)
    }
}
