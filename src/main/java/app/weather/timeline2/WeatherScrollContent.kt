package app.weather.timeline2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.weather.timeline.WeatherTimelineRowStates
import app.weather.timeline.PrecipitationChangeHandler
import app.theme.LocalBackgroundColor
import app.content.ContentBehindPaywall
import app.content.PaywallOrientation
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * The shared controller is passed in at invoke rather than construction, so one instance can
 * render with different row states.
 */
internal class WeatherScrollContent(
    private val onBackClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val forecasts: List<WeatherForecastShort>,
    private val timeOfDay: TimeOfDay,
) {
    @Composable
    operator fun invoke(scrollController: WeatherTimelineRowStates) {
        val scope = rememberCoroutineScope()
        // The scroll delta handler is remembered per scope and controller, so a new controller
        // gets a fresh handler tied to its state.
        val scrollState = rememberScrollableState(
            consumeScrollDelta = remember(scope, scrollController) {
                PrecipitationChangeHandler(scope, scrollController)
            }
        )
        // Called on every recomposition; once the temperature row scrolls off its first item,
        // onBackClick (the timeline's onScroll: the scroll analytics) is called.
        ObserveScroll(scrollController.temperatureRowState, onBackClick)

        // For free users the paywall part takes 80% of the content width (the content keeps its
        // start), with full height used.
        ContentBehindPaywall(
            onCloseClick = onCloseClick,
            orientation = PaywallOrientation.HORIZONTAL,
            modifier = Modifier.background(LocalBackgroundColor.current),
            heightRatio = 1f,
            maxRatioToShowPaywall = 0.8f,
        ) {
            // Receives the paywall's column scope so the pager lays out inside it.
            WeatherPagerContent(
                scrollState = scrollState,
                forecasts = forecasts,
                screenState = scrollController,
                timeOfDay = timeOfDay
            ).invoke(this)
        }
    }
}
