/*
 * The one shared elevation pair for list items: 1 dp at rest, 8 dp while dragged.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow elevations of a draggable list item: flat while it rests, lifted while it is dragged.
 */
data class ItemElevations(
    val resting: Dp,
    val dragged: Dp,
)

val elevations = ItemElevations(resting = 1.dp, dragged = 8.dp)
