/*
 * Creates one LazyListState per timeline row, bundles them as WeatherTimelineRowStates and passes
 * the bundle to the given composable content.
 */
package app.weather.timeline

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

object TimelineRowStatesProvider {

    @Composable
    fun provideRowStates(content: @Composable (WeatherTimelineRowStates) -> Unit) {
        // Each state is remembered at its place in the composition, so scroll positions survive
        // recomposition; the call order must stay fixed between recompositions.
        val scalePrecipitationRowState = rememberLazyListState()
        val scaleSunRowState = rememberLazyListState()
        val scaleTickRowState = rememberLazyListState()
        val scaleWindRowState = rememberLazyListState()
        val symbolRowState = rememberLazyListState()
        val precipitationRowState = rememberLazyListState()
        val temperatureRowState = rememberLazyListState()
        val timeLabelRowState = rememberLazyListState()

        // Named arguments let the order here differ from the constructor's declaration order
        // without swapping states.
        val states = WeatherTimelineRowStates(
            timeLabelRowState = timeLabelRowState,
            scalePrecipitationRowState = scalePrecipitationRowState,
            scaleSunRowState = scaleSunRowState,
            scaleTickRowState = scaleTickRowState,
            scaleWindRowState = scaleWindRowState,
            precipitationRowState = precipitationRowState,
            symbolRowState = symbolRowState,
            temperatureRowState = temperatureRowState,
        )

        // The content gets the same bundle on every recomposition, so rows built from it share
        // these states.
        content(states)
    }
}
