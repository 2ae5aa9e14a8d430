/*
 * Builds a PrecipitationViewModel on a real preferences DataStore in a temporary folder, over a
 * local repository that answers from fixed flows, then reads its state flows. await pumps the main
 * looper and sleeps until a state flow matches, so DataStore work on the IO scope can land. Empty
 * analyses must give Error, and the given forecast list must give Success with the stored legend
 * flag. Toggling the legend must flip that flag in the same Success.
 */
package app.precipitation

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.BaseWeatherApplication
import app.geo2.Result2
import app.weather.share2.ShareContext
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class PrecipitationViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * IO with a SupervisorJob for the DataStore; it is cancelled after each test so no DataStore
     * work outlives it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /**
     * A forecast with id 1 spanning the first hour of epoch time; the remaining fields are empty.
     */
    private val forecast = PrecipitationForecast(
        1, Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(0), null, 24,
        Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(3600), false, null, null, null, null,
    )

    /**
     * Delegates to a proxy that throws for every method, so only the four overrides answer.
     * Analyses come as an empty success and common forecasts as the given list, while cumulative
     * forecasts and the country stay Loading.
     */
    private class Local(private val forecasts: List<PrecipitationForecast>) : PrecipitationLocalRepository by unused() {
        override fun getPrecipitationAnalyses(id: Long): Flow<Result2<List<PrecipitationAnalysis>>> = flowOf(Result2.Success(emptyList()))
        override fun getCommonPrecipitationForecasts(id: Long, steps: Int): Flow<Result2<List<PrecipitationForecast>>> = flowOf(Result2.Success(forecasts))
        override fun getCumulativePrecipitationForecasts(id: Long): Flow<Result2<List<PrecipitationForecast>>> = flowOf(Result2.Loading)
        override fun getCountry(id: Long): Flow<Result2<app.geo2.Country>> = flowOf(Result2.Loading)
    }

    /**
     * Runs up to 300 rounds of 50 ms main-looper time plus a 70 ms sleep. It returns the last
     * value even if the condition never held, so the assertion shows what was there.
     */
    private fun <T> await(flow: StateFlow<T>, until: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until(flow.value)) return flow.value
            Thread.sleep(70)
        }
        return flow.value
    }

    @Test
    fun emptyAnalysesShowTheErrorAndTheLegendToggleReachesTheForecasts() {
        // A fresh preferences file per test keeps the legend flag at its default.
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication
        val viewModel = PrecipitationViewModel(dataSource, PrecipitationRepositoryImpl(Local(listOf(forecast))), ShareContext(app))

        // A loaded but empty list is shown as an error, not as an empty page.
        assertEquals(PrecipitationUiState.Error, await(viewModel.analysisForecasts) { it != PrecipitationUiState.Loading })
        // Read from the defaults, so the test holds whichever value they carry.
        val legend = WeatherDefaults.isShowingPrecipitationForecastLegend
        assertEquals(PrecipitationUiState.Success(listOf(forecast), legend), await(viewModel.commonForecasts) { it is PrecipitationUiState.Success })

        // Flips the stored flag, after which the Success is rebuilt with !legend.
        viewModel.togglePrecipitationLegendVisibility()
        assertEquals(
            PrecipitationUiState.Success(listOf(forecast), !legend),
            await(viewModel.commonForecasts) { (it as? PrecipitationUiState.Success)?.isShowingPrecipitationLegend == !legend },
        )
    }

    companion object {
        fun unused(): PrecipitationLocalRepository = PrecipitationLocalRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
        }
    }
}
