/*
 * Loads the picture from the URL with Coil's AsyncImage and scales it with Fit, whole and in its
 * aspect ratio, within the bounds the caller's modifier gives.
 */
package app.webcams.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A webcam image loaded from its URL, fitted into its space; the title describes it, a tap calls onClick. */
@Composable
fun WebcamImage(
    src: String,
    title: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = src,
        contentDescription = title,
        modifier = modifier.clickable(onClick = onClick),
        contentScale = ContentScale.Fit,
    )
}
