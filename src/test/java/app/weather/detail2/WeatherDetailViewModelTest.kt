/*
 * Tests how the detail pager's view model builds its ordered list of location ids, its starting
 * page and its date from the saved-state arguments. Each test seeds a preferences store in a
 * temporary folder with a current location and favourites. It then wires real repositories over
 * that store, with proxies that throw standing in for every collaborator the pager must not reach.
 * Finally it polls the main looper until the state leaves Loading and compares the whole Success
 * value.
 */
package app.weather.detail2

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherDetailViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The IO scope runs the preferences store and the repositories. SupervisorJob keeps one
     * failing child from cancelling its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Cancelling the scope after each test stops the store's background coroutines before the next
     * test creates a new store.
     */
    @After
    fun close() = scope.cancel()

    /** An interface whose methods the pager does not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /** The setup-data saving that the legacy update uses; none of these jobs reaches it. */
    private fun unusedSetup() = SaveSetupDataUseCase(
        SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
        SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
        SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
    )

    /**
     * Returns the first non-Loading state, or Loading itself if none arrives in time.
     */
    private fun pagerState(args: Map<String, Any?>, currentLocation: String, favorites: List<String>): WeatherDetailState {
        // The store file sits in the rule's folder, which is new for each test, so every test
        // starts from empty preferences.
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // The writes run to completion here, so the view model created below sees the seeded
        // values.
        runBlocking {
            // Location-based weather is switched on only for a non-empty id; the second test
            // passes "" and so has it off.
            dataSource.setLocationBasedWeather(currentLocation.isNotEmpty())
            dataSource.setCurrentLocationId(currentLocation)
            dataSource.setFavoriteIds(favorites)
        }
        // Three of the repository's collaborators are throwing proxies, so any call into them
        // fails the test with "not used: <method>".
        val weatherRepository = WeatherRepositoryImpl(scope, unused(), unused(), unused(), dataSource, unusedSetup())
        val viewModel = WeatherDetailViewModel(
            SavedStateHandle(args),
            dataSource,
            UserWeatherFavoritesRepositoryImpl(unused<UserLocalRepository>(), UserWeatherFavoritesLocalRepositoryImpl(dataSource), weatherRepository, dataSource),
            weatherRepository,
        )
        // Each round advances the main looper by 20 ms and then sleeps 40 ms in real time so IO
        // work can finish; 500 rounds bound the wait to about 20 s of sleep.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (viewModel.uiState.value != WeatherDetailState.Loading) return viewModel.uiState.value
            Thread.sleep(40)
        }
        // On timeout this still returns Loading, so the assertion fails and shows that value.
        return viewModel.uiState.value
    }

    @Test
    fun currentLocationComesFirstAndTheRequestedPageIsSelected() {
        // The routes write the tapped day as epoch days (MainNavigationState.navigateToWeatherDetailViewPager).
        val date = LocalDate(2026, 12, 15).toEpochDays().toString()
        // The id "wien" is both the current location and the second favourite; "graz" is the
        // requested page.
        val state = pagerState(mapOf("locationId" to "graz", "date" to date), "wien", listOf("linz", "wien", "graz"))

        // The current location is moved to the front and not repeated, so "graz" ends up at index
        // 2, and the epoch-day string becomes the date again.
        assertEquals(WeatherDetailState.Success(listOf("wien", "linz", "graz"), 2, LocalDate(2026, 12, 15)), state)
    }

    @Test
    fun aLocationThatIsNoFavoriteIsShownFirst() {
        // A date of "-1" and an empty current location are the inputs here.
        val state = pagerState(mapOf("locationId" to "bregenz", "date" to "-1"), "", listOf("linz"))

        // The non-favourite "bregenz" is put before the favourites and is page 0; "-1" gives no
        // date.
        assertEquals(WeatherDetailState.Success(listOf("bregenz", "linz"), 0, null), state)
    }
}
