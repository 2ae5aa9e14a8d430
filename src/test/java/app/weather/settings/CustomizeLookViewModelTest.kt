/*
 * Builds CustomizeLookViewModel from real repository, preference and data-source classes over
 * temporary preference files. Local supplies stored weather, and proxies stand in for every
 * collaborator the test must not reach, so any unexpected call fails. The test checks that the
 * preview shows the first favourite while the current location is still Loading, and switches to
 * the current location once it arrives. awaitLocation alternates main-looper idling with real
 * sleeps until the wanted location id appears.
 */
package app.weather.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.defaults.GeneralPreferences
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import ee.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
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
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class CustomizeLookViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The data stores and WeatherRepositoryImpl all run on this scope, which is cancelled after
     * each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /**
     * This returns a proxy of interface T whose every call throws with the method's name.
     * Proxy.newProxyInstance accepts interfaces only, and T is reified so that T::class.java can
     * be used.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /**
     * The 200 passed here comes back in the preview as the elevation "200 m".
     */
    private fun weather(id: String, location: String) = Weather(
        id, 200, location, null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null,
    )

    /** Stored weather of the favourites and of the current location. */
    private class Local(private val favorites: List<Weather>) : WeatherLocalRepository by localUnused() {
        // The current location starts as Loading. The test sets it later, while the favourites
        // come as a single fixed emission.
        val current = MutableStateFlow<Result2<Weather?>>(Result2.Loading)
        override fun getFavoritesWeather(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(favorites))
        override fun getCurrentLocationWeather(): Flow<Result2<Weather?>> = current
    }

    /**
     * Each name gets its own file, so the stores do not share data.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }

    @Test
    fun previewShowsTheCurrentLocationOnceKnownAndTheFirstFavouriteBefore() {
        val local = Local(listOf(weather("graz", "Graz"), weather("linz", "Linz")))
        // Every use case is built only from throwing proxies, so any save the repository attempts
        // would fail the test.
        val setup = SaveSetupDataUseCase(
            SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
            SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
            SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
        )
        // The same WetterDataSourceImpl goes to both the repository and the view model.
        val wetter = WetterDataSourceImpl(store("wetter"))
        val viewModel = CustomizeLookViewModel(
            SavedStateHandle(),
            emptyList(),
            WeatherRepositoryImpl(scope, local, unused(), unused(), wetter, setup),
            GeneralPreferences(store("general")),
            WeatherRadarPreferencesImpl(store("radar")),
            WebcamsDataSourceImpl(store("webcams")),
            wetter,
            UnitFormatter(),
        )

        // While the current location is Loading, the preview uses the first favourite, "graz".
        assertEquals("graz", awaitLocation(viewModel, "graz"))
        // Setting the value makes the current-location flow emit Wien.
        local.current.value = Result2.Success(weather("wien", "Wien"))
        assertEquals("wien", awaitLocation(viewModel, "wien"))
        // UnitFormatter formats the elevation 200 as "200 m".
        assertEquals("200 m", viewModel.weatherContainer.value.favoriteWeather?.elevationFormatted)
    }

    /**
     * This runs up to 500 rounds of 20 ms simulated idling and 40 ms real sleep. On timeout it
     * returns the id actually present, so the assertion shows what the view model held.
     */
    private fun awaitLocation(viewModel: CustomizeLookViewModel, id: String): String {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (viewModel.weatherContainer.value.weatherLocationId == id) return id
            Thread.sleep(40)
        }
        return viewModel.weatherContainer.value.weatherLocationId
    }

    companion object {
        /**
         * This is the same throwing proxy as unused(). Local is a nested class rather than an
         * inner one, so its delegate must come from the companion instead of the test instance.
         */
        fun localUnused(): WeatherLocalRepository = WeatherLocalRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
        }
    }
}
