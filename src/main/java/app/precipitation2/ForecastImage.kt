/*
 * Shows a forecast image loaded from a URL with Coil, filling the available width and clipped to
 * the medium rounded shape.
 */
package app.precipitation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun ForecastImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Crop fills the bounds by cutting off overflow, ForecastImagePlaceholder shows while the
    // image loads, and the null description marks the image as decorative for accessibility.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.fillMaxWidth().clip(ShapeDefaults.Medium),
        placeholder = ForecastImagePlaceholder,
        contentScale = ContentScale.Crop,
    )
}
