/*
 * Draws a full-width tab row whose selected tab follows the pager's current page, and hands the
 * tab contents to TimeOfDayTabsContent.
 */
package app.forecast.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.analytics.LocalAnalytics

@Composable
fun PrecipitationViewPagerTabRow(
    pagerState: PagerState,
    items: List<Any>,
    modifier: Modifier = Modifier,
) {
    // Remembered so that tab clicks launch their scrolls in a scope tied to this composition.
    val scope = rememberCoroutineScope()
    val analytics = LocalAnalytics.current
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.fillMaxWidth(),
        tabs = {
            TimeOfDayTabsContent(items, pagerState, scope, analytics)
        }
    )
}
