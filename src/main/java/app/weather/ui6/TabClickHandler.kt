/*
 * Serves as a tab click callback that animates the pager to the tab's page and logs the tab's
 * tracking selection as an analytics event.
 */
package app.weather.ui6

import androidx.compose.foundation.pager.PagerState
import events.EventListener
import events.NamedEvent
import app.weather.forecast4.ForecastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickHandler(
    private val scope: CoroutineScope,
    private val analytics: EventListener,
    private val tab: ForecastType,
    private val pagerState: PagerState,
    private val page: Int,
) : () -> Unit {

    override fun invoke() {
        // The scroll is launched in a coroutine, so the event below is sent at once without
        // waiting for the animation to finish.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }

        val selection: String = tab.trackingSelection
        analytics.onEvent(
            NamedEvent("forecast_tab_click", mapOf("selection" to selection))
        )
    }
}
