/*
 * Shows one webcam tile: a cropped, clickable thumbnail loaded with Coil, or an empty box when
 * there is no webcam or thumbnail URL. Loading and error both show PhotoPlaceholder, which has the
 * image's full width and 1.2 aspect ratio, so the tile keeps its size.
 */
package app.weather.webcams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Photo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

@Composable
fun WebcamItem(
    webcam: Webcam?,
    onWebcamClick: (Webcam) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null webcam, which WebcamRow uses to pad a short row, or a null thumbnailUrl gives an
    // empty Box with only the caller's modifier, so it still takes its share of a row.
    webcam?.thumbnailUrl?.let { url ->
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .memoryCacheKey(url)
                .diskCacheKey(url)
                .build(),
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1.2f)
                .clickable { onWebcamClick(webcam) },
            loading = { PhotoPlaceholder() },
            error = { PhotoPlaceholder() },
            contentScale = ContentScale.Crop,
        )
    } ?: Box(modifier)
}

@Composable
fun PhotoPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.2f),
        contentAlignment = Alignment.Center,
    ) {
        Icon(imageVector = Icons.Filled.Photo, contentDescription = null)
    }
}
