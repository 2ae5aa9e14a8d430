/*
 * Draws the list's sticky header: a Box built from the given modifier that holds the precipitation
 * footer fed from headerState.precipitation.
 */
package app.precipitation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.PrecipitationForecastFooter
import app.precipitation2.PrecipitationUiState.HeaderState

internal class ForecastStickyHeader(
    private val modifier: Modifier,
    private val headerState: HeaderState,
) {

    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = b_2.f(modifier, 1, 0f, 2),
        ) {
            // Only the precipitation part of headerState is read here.
            PrecipitationForecastFooter(
                state = headerState.precipitation,
            )
        }
    }
}
