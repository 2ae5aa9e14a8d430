/*
 * Drives SearchViewModel with a real WeatherRepositoryImpl and WetterDataSourceImpl over a
 * DataStore in a new directory each time. The remote is a fake that answers searches from a table
 * and records each query. The other dependencies are proxies that throw when called, so a search
 * that reached one would fail. Each test types through onSearchTextUpdated and polls
 * searchResultState while advancing the main looper. The tests check trimming, not-found, and that
 * a failed search does not stop the next one.
 */
package weather.search

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.common.network.model.CountryDto
import com.brinefen.shared.weather.impl.common.network.model.FederalStateDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationTypeDto
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.response.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.model.DeviceLocation
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * Holds the DataStores and the repository; close cancels it after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /**
     * Builds a dynamic proxy for interface T whose every call throws, naming the method.
     * java.lang.reflect.Proxy works only for interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /**
     * Answers searches from a fixed table of names; a failing name throws as a lost connection does,
     * anything else is not found (HTTP 404).
     */
    private class Remote(private val found: Map<String, List<WeatherLocationDto>>, private val failing: Set<String> = emptySet()) : WeatherRemoteRepository by remoteUnused() {
        /**
         * Records every query, failing ones included.
         */
        val queries = mutableListOf<String?>()
        override suspend fun searchWeatherLocations(query: String?, latitude: Double?, longitude: Double?): ApiResult<List<WeatherLocationDto>> {
            queries += query
            // Thrown rather than returned as an ApiResult, so the error path is driven by an
            // exception.
            if (query in failing) throw IOException("connection lost")
            // A name missing from the table gets Error 404.
            return found[query]?.let { ApiResult.Success(it) } ?: ApiResult.Error(404, exception = RuntimeException("not found"))
        }
    }

    private val noLocation = object : CurrentLocationWeatherRepository {
        // Stays null, so the view model has no device position.
        override val currentLocation: StateFlow<DeviceLocation?> = MutableStateFlow(null)
        override fun requestLocationUpdates() = Unit
    }

    private fun viewModel(remote: Remote): SearchViewModel {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "search-${System.nanoTime()}")
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "w.preferences_pb") })
        // Every dependency of the save use cases throws, so a search that tried to save anything
        // would fail.
        val setup = SaveSetupDataUseCase(
            SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
            SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
            SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
        )
        return SearchViewModel(
            SavedStateHandle(),
            Dispatchers.IO,
            dataSource,
            WeatherRepositoryImpl(scope, unused(), remote, unused(), dataSource, setup),
            noLocation,
        ).also {
            // The screen is open before the user types: let the search coroutine start listening.
            repeat(1000) { _ -> if (it.searchQuery.subscriptionCount.value == 0) Thread.sleep(20) }
        }
    }

    private fun awaitState(viewModel: SearchViewModel, done: (SearchState) -> Boolean): SearchState {
        repeat(500) {
            // Each round advances the main looper 20 ms, then sleeps 40 ms of real time for the IO
            // coroutines; 500 rounds come to about 30 s. If done never holds, the last state is
            // returned so the assertion shows it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(viewModel.searchResultState.value)) return viewModel.searchResultState.value
            Thread.sleep(40)
        }
        return viewModel.searchResultState.value
    }

    @Test
    fun typedNameIsSearchedOnceTrimmedAndItsPlacesAreShown() {
        val innsbruck = WeatherLocationDto("at-ibk", 574, "Innsbruck", CountryDto(1, "Austria"), FederalStateDto(7, "Tyrol"), WeatherLocationTypeDto("Town", "t", "r"))
        val remote = Remote(mapOf("Innsbruck" to listOf(innsbruck)))
        val viewModel = viewModel(remote)

        // The trailing space is dropped: both the remote query and the state's query are
        // "Innsbruck".
        viewModel.onSearchTextUpdated("Innsbruck ")
        val state = awaitState(viewModel) { it is SearchState.SuccessState }

        state as SearchState.SuccessState
        assertEquals("Innsbruck", state.query)
        // stateName comes from the federal state's name.
        assertEquals(listOf("at-ibk" to "Tyrol"), state.weatherLocations.map { it.id to it.stateName })
        // Only the trimmed text reached the remote, and only once.
        assertEquals(listOf("Innsbruck"), remote.queries)
    }

    @Test
    fun aNameWithNoPlacesIsNotFound() {
        val viewModel = viewModel(Remote(emptyMap()))

        viewModel.onSearchTextUpdated("Atlantis")

        // The remote's 404 for an unknown name becomes NotFoundState, not ErrorState.
        assertEquals(SearchState.NotFoundState, awaitState(viewModel) { it == SearchState.NotFoundState })
    }

    @Test
    fun aFailedSearchShowsTheErrorAndTheNextNameIsStillSearched() {
        val graz = WeatherLocationDto("at-graz", 353, "Graz", CountryDto(1, "Austria"), FederalStateDto(6, "Styria"), WeatherLocationTypeDto("Town", "t", "r"))
        val viewModel = viewModel(Remote(mapOf("Graz" to listOf(graz)), failing = setOf("Linz")))

        viewModel.onSearchTextUpdated("Linz")
        // The IOException for Linz becomes ErrorState.
        assertEquals(SearchState.ErrorState, awaitState(viewModel) { it == SearchState.ErrorState })

        // After the exception the search still takes new text, and Graz succeeds.
        viewModel.onSearchTextUpdated("Graz")
        val state = awaitState(viewModel) { it is SearchState.SuccessState }

        assertEquals(listOf("at-graz"), (state as? SearchState.SuccessState)?.weatherLocations?.map { it.id })
    }

    companion object {
        /**
         * The same throwing proxy as unused(), kept in the companion so that Remote, a nested
         * class, can call it in its delegation clause.
         */
        fun remoteUnused(): WeatherRemoteRepository = WeatherRemoteRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
        }
    }
}
