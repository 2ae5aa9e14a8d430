/*
 * Checks how WeatherRadarMapState maps the frame list and the selected map into the raster source
 * the map draws. The state builds one RasterModel from all frames plus the selected one. It
 * rebuilds this model whenever the selection changes and shows nothing when there is no selection.
 */
package app.paywall

import app.weather.model.SymbolModels
import app.weather.model.WeatherMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class WeatherRadarMapStateTest {
    private fun map(minute: Int) =
        WeatherMap("http://localhost", "/radar/$minute/{z}/{x}/{y}.png", mapOf("Authorization" to "t"), Instant.fromEpochSeconds(minute * 60L), false)

    @Test
    fun theMapShowsTheSelectedFrameAmongAllFramesAndNothingWithoutASelection() {
        val maps = listOf(map(0), map(5))
        val selected = MutableStateFlow<WeatherMap?>(maps[1])
        // An Unconfined scope lets the source update at once when the flows change, so the checks
        // can follow each assignment directly.
        val state = WeatherRadarMapState(CoroutineScope(Dispatchers.Unconfined + Job()), MutableStateFlow(maps), selected)

        // A frame carries the map's base URL, its headers and its tile path.
        val frame = { m: WeatherMap -> SymbolModels.RasterModel.Frame("http://localhost", mapOf("Authorization" to "t"), m.url) }
        // One "weatherRadar" layer whose selected frame is minute 5 and whose frames are both maps
        // in order.
        assertEquals(listOf(SymbolModels.RasterModel("weatherRadar", frame(maps[1]), maps.map(frame))), state.source.value)

        selected.value = maps[0]
        assertEquals(frame(maps[0]), (state.source.value.single() as SymbolModels.RasterModel).selectedFrame)

        selected.value = null
        // With no selection the source is empty, not a layer without a frame.
        assertEquals(emptyList<SymbolModels>(), state.source.value)
    }
}
