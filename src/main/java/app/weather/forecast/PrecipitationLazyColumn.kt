/*
 * Fills a lazy list in a fixed order: first a sticky header with the pro panel, then an item
 * showing the date range, and last the caller's own content.
 */
package app.weather.forecast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import kotlin.time.Instant

class PrecipitationLazyColumn(
    val content: LazyListScope.() -> Unit,
    val modifier: Modifier,
    val proOnly: Boolean,
    val timestampFrom: Instant?,
    val timestampTo: Instant?,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.stickyHeader {
            StickyHeader(modifier, proOnly)
        }
        lazyListScope.item {
            PrecipitationCards.showDateRange(
                timestampFrom,
                timestampTo,
            )
        }
        lazyListScope.content()
    }
}
