/*
 * Loads an image from a URL asynchronously and shows it at full width with medium rounded corners,
 * scaled to fill the width.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import coil3.compose.SubcomposeAsyncImage

object UrlImage {
    @Composable
    fun showImage(
        url: String,
        modifier: Modifier = Modifier.Companion,
    ) {
        // The 200 dp minimum holds space while the loadingPlaceholder spinner shows. A null
        // contentDescription means accessibility services skip the image.
        val finalModifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp)
                .clip(ShapeDefaults.Medium)
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = finalModifier,
            loading = loadingPlaceholder,
            contentScale = ContentScale.FillWidth,
        )
    }
}
