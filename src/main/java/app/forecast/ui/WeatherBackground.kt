/*
 * Layers a weather background inside a Box. An image is cropped to the parent's size, or a solid
 * theme-color painter is used when no painter is given. A transparent-to-color vertical gradient
 * is then drawn over it.
 */
package app.forecast.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme2.LocalWeatherColors

// Fades from transparent at the top into the given color at the bottom.
@Composable
fun drawGradientBackground(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The 40 dp top padding comes before background, so the gradient starts 40 dp below the top
    // edge and leaves that band of the image unshaded.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 40.dp)
            .background(Brush.verticalGradient(listOf(Color.Transparent, backgroundColor))),
    )
}

/**
 * BoxScope is required because matchParentSize sizes the image to the Box without making the image
 * influence the Box's own measured size.
 */
@Composable
fun BoxScope.WeatherBackground(
    painterResource: Painter?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The remember call is keyed on the theme color, so the ColorPainter is rebuilt only when that
    // color changes.
    val defaultColor = LocalWeatherColors.current.background
    // Used when no background image is available.
    val fallbackPainter = remember(defaultColor) { ColorPainter(defaultColor) }
    Image(
        painter = painterResource ?: fallbackPainter,
        contentDescription = null,
        modifier = modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
    )
    // This is emitted after the Image, so the gradient draws on top of it.
    drawGradientBackground(backgroundColor)
}
