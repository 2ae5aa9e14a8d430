/*
 * Draws one Material tab per pager page, highlighting the page the pager is on.
 */
package app.forecast.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.precipitation.PrecipitationTab
import events.EventListener
import kotlinx.coroutines.CoroutineScope

/** The tabs of the precipitation tab row, one per page; a click scrolls to its page and is reported. */
@Composable
internal fun TimeOfDayTabsContent(
    items: List<Any>,
    pagerState: PagerState,
    scope: CoroutineScope,
    analytics: EventListener,
) {
    // Items must all be PrecipitationTab, in page order; any other item fails the cast.
    items.forEachIndexed { index, item ->
        val tab = item as PrecipitationTab
        // A tab is selected only while the pager's current page equals its index. Clicking it goes
        // through a handler built from this tab and index.
        Tab(
            selected = pagerState.currentPage == index,
            onClick = PrecipitationTabClickHandler(scope, analytics, tab, pagerState, index),
            text = { Text(text = stringResource(tab.titleResId)) },
        )
    }
}
