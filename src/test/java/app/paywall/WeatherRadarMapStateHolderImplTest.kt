/*
 * Checks how the radar state holder loads maps from a repository and chooses its default overlay.
 * Each holder gets a fake repository that returns a fixed Result. It runs on an Unconfined scope,
 * so the loading is done by the time the test reads the state flows. On success the default is the
 * newest observed map, never a forecast. On failure the holder shows no maps and no selection.
 */
package app.paywall

import app.weather.model.WeatherMap
import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.model.MapScopeImpl
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class WeatherRadarMapStateHolderImplTest {
    /**
     * Minute m becomes epoch second m × 60, so the maps are ordered by time. For example, map(5)
     * has timestamp 300 and path "/radar/5.png".
     */
    private fun map(minute: Int, forecast: Boolean) =
        WeatherMap("http://localhost", "/radar/$minute.png", emptyMap(), Instant.fromEpochSeconds(minute * 60L), forecast)

    /**
     * The Unconfined dispatcher runs the holder's coroutines at once on the calling thread, so the
     * values are already set right after construction.
     */
    private fun holder(result: Result<List<WeatherMap>>) = WeatherRadarMapStateHolderImpl(
        MapScopeImpl(CoroutineScope(Dispatchers.Unconfined + Job())),
        object : WeatherRadarRepository {
            override suspend fun getWeatherMaps() = result
        },
    )

    @Test
    fun loadedMapsSelectTheLatestObservedMapNotAForecast() = runBlocking {
        val maps = listOf(map(0, false), map(5, false), map(10, true))
        val holder = holder(Result.success(maps))
        assertEquals(maps, holder.weatherMaps.value)
        // Minute 10 is a forecast, so the default is minute 5, the newest observed map.
        assertEquals(maps[1], holder.selectedWeatherOverlay.value)
        assertEquals(false, holder.isLoading.first())

        // After clearing the selection, asking for the default again must choose the same map.
        holder.setSelectedWeatherOverlay(null)
        holder.selectDefaultWeatherOverlay()
        assertEquals(maps[1], holder.selectedWeatherOverlay.value)
    }

    @Test
    fun aFailedLoadLeavesNoMapsAndNoSelection() {
        val holder = holder(Result.failure(IllegalStateException("offline")))
        assertEquals(emptyList<WeatherMap>(), holder.weatherMaps.value)
        assertNull(holder.selectedWeatherOverlay.value)
        // Loading has finished even though it failed.
        assertEquals(false, holder.isLoading.value)
    }
}
