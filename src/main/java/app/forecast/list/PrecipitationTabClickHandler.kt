/*
 * Handles a precipitation tab click by scrolling the pager to that tab's page and reporting the
 * selection to analytics.
 */
package app.forecast.list

import androidx.compose.foundation.pager.PagerState
import app.precipitation.PrecipitationTab
import events.EventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import precipitation.PrecipitationEvent

internal class PrecipitationTabClickHandler(
    private val scope: CoroutineScope,
    private val analytics: EventListener,
    private val tabSelection: PrecipitationTab,
    private val pagerState: PagerState,
    private val pageIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // The scroll animation suspends, so it runs in the given scope, and the analytics event
        // below is sent at once without waiting for it.
        scope.launch {
            pagerState.animateScrollToPage(pageIndex)
        }
        analytics.onEvent(
            event = PrecipitationEvent("precipitation_tab_click", mapOf("selection" to tabSelection.trackingSelection)),
        )
    }
}
