/*
 * Builds a 2 dp border modifier for one item in a row of items. Only the outer corners of the
 * first and last items are rounded, using corner sizes taken from imageSliderShape. The border
 * uses the primary color of the dark or light palette, depending on the current theme.
 */
package app.webcam.playback

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.dp
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme

@Composable
internal fun ItemPaddingModifier(
    index: Int,
    items: ArrayList<*>,
): Modifier {
    val first = index == 0
    val last = index == items.lastIndex
    val smallCornerSize = imageSliderShape.topStart
    val bigCornerSize = imageSliderShape.bottomStart
    // When the list holds a single item, index 0 is both first and last. The first branch is
    // checked first, so that item gets the first item's corners.
    val shape = when {
        first -> {
            RoundedCornerShape(
                topStart = smallCornerSize,
                topEnd = ZeroCornerSize,
                bottomEnd = ZeroCornerSize,
                bottomStart = bigCornerSize,
            )
        }

        last -> {
            RoundedCornerShape(
                topStart = ZeroCornerSize,
                topEnd = smallCornerSize,
                bottomEnd = smallCornerSize,
                bottomStart = ZeroCornerSize,
            )
        }

        else -> {
            RoundedCornerShape(ZeroCornerSize)
        }
    }
    // Reads the dark-theme flag from the composition local, so the color follows the surrounding
    // theme provider.
    val borderColor = if (LocalDarkTheme.current) BrinefenColors.darkColors.primary else BrinefenColors.lightColors.primary
    val itemModifier = Modifier.border(
        width = 2.dp,
        color = borderColor,
        shape = shape,
    )
    return itemModifier
}
