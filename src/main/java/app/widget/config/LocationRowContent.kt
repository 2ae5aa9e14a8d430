/*
 * Draws one grid cell per index. It looks up the WidgetColor at that index and renders it with
 * ColorOption. The click handler is remembered per callback and item, so recompositions reuse the
 * same object.
 */
package app.widget.config

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.widget.FavoritesUiState
import app.widget.WidgetColor

@Suppress("FunctionName")
internal class LocationRowContent(
    private val items: List<WidgetColor>,
    private val uiState: FavoritesUiState.SuccessState,
    private val onSelectLocation: (location: String) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Exact string equality, so "#FFFFFF" and "#ffffff" do not count as the same colour.
        val isSelected = uiState.widgetConfiguration.colorHex == item.hexValue

        ColorOption(
            selected = isSelected,
            color = item,
            onClick = remember(onSelectLocation, item) { LocationNameAction(onSelectLocation, item) },
        )
    }
}
