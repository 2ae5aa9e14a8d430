/*
 * Draws the colour bars of a precipitation legend row. WeightedItemBar sizes each item by the gap
 * to the next item's maxValue, over 130 with a floor of 0.02. UnweightedItem then paints an
 * 8dp-high bar in the item's colour, preceded by a thin divider.
 */
package app.webcam.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import precipitation.legend.PrecipitationLegendItem
import kotlin.math.max

@Composable
fun RowScope.WeightedItemBar(
    item: PrecipitationLegendItem,
    nextItem: PrecipitationLegendItem?,
    modifier: Modifier = Modifier,
) {
    val weight = nextItem?.let { max((it.maxValue - item.maxValue) / 130f, 0.02f) } ?: 0f

    // The 0.02 floor means the weight is zero only when there is no next item, so the last item
    // draws no bar.
    if (weight == 0f) return

    UnweightedItem(
        item = item,
        modifier = Modifier.weight(weight),
    )
}

@Composable
private fun UnweightedItem(
    item: PrecipitationLegendItem,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // Every item except one whose maxValue is 1 gets a 0.5dp divider in the onBackground
        // colour before its bar.
        if (item.maxValue != 1) {
            Spacer()
        }

        Spacer(
            modifier = modifier
                .background(Color(item.color.toLong()), RectangleShape)
                .height(8.dp)
                .weight(1f),
        )
    }
}

/**
 * A call to Spacer() with no arguments resolves to this private overload, while calls passing a
 * modifier reach the Compose Spacer.
 */
@Composable
private fun Spacer() {
    Spacer(
        Modifier
            .height(8.dp)
            .width(0.5.dp)
            .background(MaterialTheme.colorScheme.onBackground, RectangleShape),
    )
}
