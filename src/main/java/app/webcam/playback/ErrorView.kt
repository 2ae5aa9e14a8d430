/*
 * Shows the error state as one warning icon in the theme's error colour; with a null content
 * description, accessibility services treat it as decorative.
 */
package app.webcam.playback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The error state of a screen: a warning sign in the error colour. */
@Composable
fun ErrorView() {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
}
