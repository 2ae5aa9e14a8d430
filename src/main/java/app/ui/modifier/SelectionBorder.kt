package app.ui.modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws a border in color() around a selected item; an unselected item is left as it is.
 */
fun Modifier.selectionBorder(selected: Boolean, color: () -> Color): Modifier =
    if (selected) this.border(3.dp, color()) else this
