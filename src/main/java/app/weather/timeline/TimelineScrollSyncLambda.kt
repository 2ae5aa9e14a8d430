/*
 * Applies one drag offset to all eight row states in WeatherTimelineRowStates, one after another
 * within a single suspend call.
 */
package app.weather.timeline

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

// Scrolls every timeline row by the same delta so the rows stay aligned.
internal class TimelineScrollSyncLambda(
    private val state: WeatherTimelineRowStates,
    private val offset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The offset is negated: an offset of 12 scrolls each list by -12 pixels toward its start,
        // so the content moves the same way as the offset.
        state.timeLabelRowState.scrollBy(-offset)
        state.scalePrecipitationRowState.scrollBy(-offset)
        state.scaleSunRowState.scrollBy(-offset)
        state.scaleTickRowState.scrollBy(-offset)
        state.scaleWindRowState.scrollBy(-offset)
        state.precipitationRowState.scrollBy(-offset)
        state.symbolRowState.scrollBy(-offset)
        state.temperatureRowState.scrollBy(-offset)
    }
}
