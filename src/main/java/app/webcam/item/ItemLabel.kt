/*
 * Draws the text labels of a precipitation legend row. WeightedItem gives each item a share of the
 * row width from the gap to the next item's maxValue, and ItemLabel prints a single line from a
 * string resource, the value, or nothing.
 */
package app.webcam.item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme2.AppTypography
import precipitation.legend.PrecipitationLegendItem
import precipitation.legend.TextWeight
import kotlin.math.max

@Composable
private fun ItemLabel(
    item: PrecipitationLegendItem,
    modifier: Modifier,
    textAlign: TextAlign,
) {
    // A string resource wins over the number. With neither, an empty Text still fills its weighted
    // slot.
    val text = if (item.labelRes != null) {
        stringResource(item.labelRes)
    } else if (item.showValue) {
        item.maxValue.toString()
    } else {
        ""
    }

    Text(
        text = text,
        modifier = modifier,
        fontSize = 9.sp,
        textAlign = textAlign,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
        style = AppTypography.Default.label,
    )
}

@Composable
fun RowScope.WeightedItem(
    item: PrecipitationLegendItem,
    nextItem: PrecipitationLegendItem?,
    modifier: Modifier = Modifier,
) {
    val weight = when (item.textWeight) {
        // The share is the gap to the next item over 130, floored at 0.02. For example, maxValue
        // 10 with next 36 gives 26/130 = 0.2.
        TextWeight.Normal -> nextItem?.let { max((it.maxValue - item.maxValue) / 130f, 0.02f) } ?: 0f
        // Here the label takes the rest up to 130. For example, maxValue 100 gives 30/130 ≈ 0.23,
        // right-aligned below.
        TextWeight.Full -> (130f - item.maxValue) / 130f
        // Returns before composing anything, so the item takes no row space.
        TextWeight.None -> return
    }

    val textAlign = when (item.textWeight) {
        TextWeight.Full -> TextAlign.End
        else -> TextAlign.Start
    }

    ItemLabel(item, Modifier.weight(weight), textAlign)
}
