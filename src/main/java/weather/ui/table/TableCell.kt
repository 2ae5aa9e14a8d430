/*
 * Row-scoped cell wrapper: a Column whose arrangement and alignment the caller sets, centered by
 * default.
 */
package weather.ui.table

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One cell of a table row: its content stacked in a column, with a thin outline when showBorder
 * is set.
 */
@Composable
fun RowScope.TableCell(
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The border is chained after the caller's modifier, so it is drawn inside any padding they
    // set. As a RowScope extension, the cell lets the caller pass weight in modifier.
    Column(
        modifier = if (showBorder) modifier.border(0.5.dp, MaterialTheme.colorScheme.outlineVariant) else modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}
