/*
 * Shows one radar map image loaded through Coil, keyed by its path in both the memory and disk
 * caches, and passes every change in its laid-out size back to the caller.
 */
@file:JvmName("RadarMapImageKt")

package app.radar2

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size
import com.brinefen.mobile.weather.R
import app.util2.clickableOrNull

/**
 * Loads one map image and reports its laid-out size in pixels each time it changes.
 */
@Composable
fun drawRadarMapImage(
    path: String?,
    onSizeChanged: (IntSize) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Below Android P there is no placeholder painter, so nothing is shown while the image loads
    // or after it fails. From P on, the bundled map drawable fills both roles.
    val placeholderPainter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        painterResource(R.drawable.debug_inca_map_austria_labels)
    } else {
        null
    }

    // The request is rebuilt only when path changes. Size.ORIGINAL decodes the full bitmap, and
    // ContentScale.Inside below only scales it down to fit, never up.
    val imageRequest = remember(path) {
        ImageRequest.Builder(context)
            .data(path)
            .memoryCacheKey(path)
            .diskCacheKey(path)
            .crossfade(true)
            .size(Size.ORIGINAL)
            .build()
    }

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .clickableOrNull(null)
            .onSizeChanged {
                onSizeChanged(it)
            },
        placeholder = placeholderPainter,
        error = placeholderPainter,
        contentScale = ContentScale.Inside,
    )
}
