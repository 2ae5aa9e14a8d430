/*
 * Draws the paywall's top banner. It is a 120 dp box with a vertical gradient from the light to
 * the dark primary colour. The brand logo sits above a mountain strip, and both are stacked at the
 * bottom centre.
 */
package app.paywall3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R
import app.components.BrandLogo
import rd.primaryDark
import rd.primaryLight
import app.theme2.SpacingLocals

@Composable
fun HeaderBanner(modifier: Modifier = Modifier) {
    // The gradient is applied before the fixed height, so it covers the whole 120 dp box at
    // whatever width the caller gives. contentAlignment pins the column to the bottom edge.
    Box(
        modifier
            .background(Brush.verticalGradient(listOf(primaryLight, primaryDark)))
            .height(120.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BrandLogo(Modifier.padding(bottom = SpacingLocals.current.medium))

            // Tinted with the surface colour and stretched by FillBounds to full width at 50 dp,
            // so the mountains merge into the surface-coloured card below. The null description
            // marks the image as decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_mountains),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.surface),
            )
        }
    }
}
