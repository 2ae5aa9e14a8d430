package app.dimens

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed sizes of the forecast table.
 */
object Dimens {
    /** Space between two table cells. */
    val cellSpacing = 4.dp

    /** Text size of the table's values. */
    val textSize = 12.sp
}
