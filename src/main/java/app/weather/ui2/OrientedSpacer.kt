/*
 * Draws a thin filled rectangle as a divider. spacingFor turns a SpacerSize into a length in whole
 * dp. drawOrientedSpacer uses that length as the width for HORIZONTAL or as the height for
 * VERTICAL, and fixes the other side at half a dp.
 */
package app.weather.ui2

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@SuppressLint("ComposableNaming")
@Composable
fun drawOrientedSpacer(size: SpacerSize, orientation: SpacerOrientation, color: Color) {
    val spacing = spacingFor(size)

    val alpha = when (orientation) {
        SpacerOrientation.HORIZONTAL -> spacing.toFloat()
        SpacerOrientation.VERTICAL -> 0.5F
    }

    val beta = when (orientation) {
        SpacerOrientation.HORIZONTAL -> 0.5F
        SpacerOrientation.VERTICAL -> spacing.toFloat()
    }

    Box(
        modifier = Modifier
            .width(alpha.dp)
            .height(beta.dp)
            .background(color = color, shape = RectangleShape),
    )
}

// Length in dp of the spacer along its orientation.
fun spacingFor(size: SpacerSize): Int =
    when (size) {
        SpacerSize.SMALL -> 1.0F
        SpacerSize.MEDIUM -> 1.6F
        SpacerSize.LARGE -> 3.0F
        SpacerSize.LARGEST -> 5.0F
    }.times(5).toInt()
