package app.weather.forecast

import androidx.compose.runtime.Composable

import coil3.compose.AsyncImagePainter

/**
 * Content shown while an image is loading: a [loadingIndicator].
 */
val loadingPlaceholder: @Composable kb.q_2.(AsyncImagePainter.State.Loading) -> Unit = {
    loadingIndicator()
}
