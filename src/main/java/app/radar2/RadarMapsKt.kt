/*
 * Stacks radar frames loaded with Coil into full-size layers inside one box. drawMapPair draws the
 * selected frame and the previous frame with a scale the caller gives it. drawMapPairByOrientation
 * picks that scale from the screen orientation, draws the pair, then draws the selected frame once
 * more on top, with the previous frame as its loading placeholder. Every request keys both caches
 * by the frame's image URL, so a frame loaded before is served from cache.
 */
@file:JvmName("RadarMapsKt")

package app.radar2

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo

@Composable
fun drawMapPair(
    scale: ContentScale,
    selectedMap: ValviTo?,
    previousMap: ValviTo?,
    modifier: Modifier = Modifier
) {
    val currentContext = LocalContext.current
    val currentUrl = selectedMap?.srcImageUrl
    // Requests are rebuilt on every recomposition, not remembered. A null placeholder key means no
    // cached image stands in while the frame loads, and crossfade is off so frames swap at once.
    val currentRequest = ImageRequest.Builder(currentContext)
        .data(currentUrl)
        .memoryCacheKey(currentUrl)
        .diskCacheKey(currentUrl)
        .placeholderMemoryCacheKey(null as String?)
        .size(Size.ORIGINAL)
        .crossfade(false)
        .build()
    val currentAsync = rememberAsyncImagePainter(currentRequest)
    val prevContext = LocalContext.current
    val prevUrl = previousMap?.srcImageUrl
    val prevRequest = ImageRequest.Builder(prevContext)
        .data(prevUrl)
        .memoryCacheKey(prevUrl)
        .diskCacheKey(prevUrl)
        .placeholderMemoryCacheKey(null as String?)
        .size(Size.ORIGINAL)
        .crossfade(false)
        .build()
    val prevAsync = rememberAsyncImagePainter(prevRequest)

    Box(modifier = modifier) {
        Image(
            painter = currentAsync,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale
        )
        // Drawn after the current frame, so the previous frame is the upper layer wherever its
        // pixels are opaque.
        Image(
            painter = prevAsync,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale
        )
    }
}

@Composable
fun drawMapPairByOrientation(
    selectedMap: ValviTo?,
    previousMap: ValviTo?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val currentUrl = selectedMap?.srcImageUrl
    val previousUrl = previousMap?.srcImageUrl
    // The previous frame stays visible from the memory cache while the current one loads
    val currentRequest = ImageRequest.Builder(context)
        .data(currentUrl)
        .memoryCacheKey(currentUrl)
        .diskCacheKey(currentUrl)
        .placeholderMemoryCacheKey(previousUrl)
        .size(Size.ORIGINAL)
        .crossfade(false)
        .build()
    val currentAsync = rememberAsyncImagePainter(currentRequest)

    // In landscape the frame is fitted to the box height, and in any other orientation to its
    // width. The same scale goes to all three layers.
    val scale = when (LocalConfiguration.current.orientation) {
        ORIENTATION_LANDSCAPE -> ContentScale.FillHeight
        else -> ContentScale.FillWidth
    }

    Box(modifier = modifier.fillMaxSize()) {
        drawMapPair(
            scale = scale,
            selectedMap = selectedMap,
            previousMap = previousMap,
            modifier = Modifier.fillMaxSize()
        )
        // This third layer is drawn last, so it sits above both frames of the pair.
        Image(
            painter = currentAsync,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale
        )
    }
}
