/*
 * Groups the scroll states of the eight timeline rows, so they are created together and scrolled
 * in step by TimelineScrollSyncLambda.
 */
package app.weather.timeline

import androidx.compose.foundation.lazy.LazyListState

class WeatherTimelineRowStates(
    val timeLabelRowState: LazyListState,
    val scalePrecipitationRowState: LazyListState,
    val scaleSunRowState: LazyListState,
    val scaleTickRowState: LazyListState,
    val scaleWindRowState: LazyListState,
    val precipitationRowState: LazyListState,
    val symbolRowState: LazyListState,
    val temperatureRowState: LazyListState,
)
