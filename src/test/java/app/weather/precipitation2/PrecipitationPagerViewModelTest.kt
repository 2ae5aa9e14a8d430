/*
 * Tests PrecipitationPagerViewModel with a real WetterDataSourceImpl on a temporary preferences
 * file and a PrecipitationRepositoryImpl over the fake Local repository. Local records which list
 * query the view model makes and answers it with fixed data; any method it does not override
 * throws through the proxy from unused(). awaitState alternates idling the main looper with
 * sleeping until the UI state meets a condition. The cases check which query a route type and
 * interval choose, which forecasts stay as pages, the start index, and the error state for failed
 * analyses.
 */
package app.weather.precipitation2

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.media.AppConfig
import app.di.BaseWeatherApplication
import app.geo2.Result2
import app.media.GetTempFileUriForImageRequestUseCase
import app.media.ShareImageUseCase
import app.weather.share2.SharePrecipitationUseCase
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class PrecipitationPagerViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * IO with a SupervisorJob runs the data store's work off the main looper; close() cancels the
     * scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = object : BaseWeatherApplication() {}
    private val day = LocalDate(2026, 12, 14)

    @After
    fun close() = scope.cancel()

    /**
     * Only id and interval vary; every forecast shares the same day and times.
     */
    private fun forecast(id: Long, interval: Int) = PrecipitationForecast(
        id, Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(0), day, interval,
        Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(3600), false, null, null, null, null,
    )

    /**
     * Any repository method it does not override goes to the throwing proxy, so an unexpected
     * query fails with that method's name.
     */
    private class Local(
        private val forecasts: List<PrecipitationForecast>,
        private val analyses: Result2<List<PrecipitationAnalysis>> = Result2.Loading,
    ) : PrecipitationLocalRepository by unused() {
        val asked = mutableListOf<String>()
        // first throws when no forecast has the id.
        override fun getPrecipitationForecastById(id: Long): Flow<Result2<PrecipitationForecast>> =
            flowOf(Result2.Success(forecasts.first { it.id == id }))
        override fun getPrecipitationForecastsByDay(id: Long, day: LocalDate): Flow<Result2<List<PrecipitationForecast>>> {
            asked += "byDay $id $day"
            return flowOf(Result2.Success(forecasts))
        }
        override fun getCumulativePrecipitationForecasts(id: Long): Flow<Result2<List<PrecipitationForecast>>> {
            asked += "cumulative $id"
            return flowOf(Result2.Success(forecasts))
        }
        // Always Loading, so a single analysis never arrives.
        override fun getPrecipitationAnalysisById(id: Long): Flow<Result2<PrecipitationAnalysis>> = flowOf(Result2.Loading)
        override fun getPrecipitationAnalyses(id: Long): Flow<Result2<List<PrecipitationAnalysis>>> {
            asked += "analyses $id"
            return flowOf(analyses)
        }
    }

    private fun viewModel(local: Local, type: PrecipitationType, id: Long, interval: Int): PrecipitationPagerViewModel {
        // The file lives in the per-test folder, so each view model starts from empty preferences.
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // Country 4 is stored before the view model exists, and each recorded query carries it.
        runBlocking { dataSource.setPrecipitationForecastCountryId(4) }
        val share = SharePrecipitationUseCase(app, GetTempFileUriForImageRequestUseCase(app, AppConfig()), ShareImageUseCase(app))
        return PrecipitationPagerViewModel(type, id, interval, dataSource, PrecipitationRepositoryImpl(local), share)
    }

    private fun awaitState(viewModel: PrecipitationPagerViewModel, until: (PrecipitationUiState) -> Boolean): PrecipitationUiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Up to 300 rounds of 50 ms of looper time plus 70 ms of sleep, about 36 s in all; on
            // timeout the last state is returned for the assertions to report.
            if (until(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(70)
        }
        return viewModel.uiState.value
    }

    @Test
    fun forecastPagesKeepTheRouteIntervalAndStartAtTheSelectedOne() {
        val local = Local(listOf(forecast(1, 6), forecast(2, 12), forecast(3, 6)))
        val viewModel = viewModel(local, PrecipitationType.FORECAST, id = 3, interval = 6)

        val state = awaitState(viewModel) { it is PrecipitationUiState.SuccessState }

        // The selected country and the selected forecast's day pick the list.
        assertEquals(listOf("byDay 4 $day"), local.asked)
        // Forecast 2 has interval 12 and is dropped; only the route's interval 6 stays.
        assertEquals(listOf(1L, 3L), (state as PrecipitationUiState.SuccessState).precipitations.map { it.id })
        // countryIdState holds 1, the index of the selected id 3 within the kept ids 1 and 3.
        assertEquals(1, viewModel.countryIdState.value)
    }

    @Test
    fun cumulativeIntervalsKeepDayLongPagesAndAnUnknownIdStartsAtTheFirst() {
        val local = Local(listOf(forecast(1, 6), forecast(2, 24), forecast(3, 48)))
        val viewModel = viewModel(local, PrecipitationType.FORECAST, id = 1, interval = 48)

        val state = awaitState(viewModel) { it is PrecipitationUiState.SuccessState }

        // Interval 48 makes the view model use the cumulative query instead of the day's list.
        assertEquals(listOf("cumulative 4"), local.asked)
        // The 6-hour forecast is dropped while the 24- and 48-hour ones stay; id 1 is then not
        // among the pages.
        assertEquals(listOf(2L, 3L), (state as PrecipitationUiState.SuccessState).precipitations.map { it.id })
        // Because id 1 is absent, the start index falls back to 0.
        assertEquals(0, viewModel.countryIdState.value)
    }

    @Test
    fun failedAnalysesGiveTheErrorState() {
        val local = Local(emptyList(), analyses = Result2.Error(RuntimeException("offline")))
        val viewModel = viewModel(local, PrecipitationType.ANALYSIS, id = 9, interval = -1)

        val state = awaitState(viewModel) { it != PrecipitationUiState.LoadingState }

        assertEquals(listOf("analyses 4"), local.asked)
        // An Error result from the analyses gives ErrorState instead of a page list.
        assertEquals(PrecipitationUiState.ErrorState, state)
    }

    companion object {
        /**
         * A dynamic proxy of the interface; every call throws with the called method's name.
         */
        fun unused(): PrecipitationLocalRepository = PrecipitationLocalRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
        }
    }
}
