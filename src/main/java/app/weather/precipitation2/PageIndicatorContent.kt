/*
 * Renders the pager's counter from a shared MutableIntState, so it recomposes whenever the pager
 * writes a new current page.
 */
package app.weather.precipitation2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * Shows the page counter as one-based current page over total, for example page 0 of 5 reads 1/5.
 */
class PageIndicatorContent(
    private val pageCount: Int,
    private val currentPage: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // pageCount is fixed at construction, so a changed page list needs a new instance.
        Text("${currentPage.intValue + 1}/$pageCount")
    }
}
