/*
 * Covers the parent Box with the theme background color at the given alpha. It uses
 * matchParentSize, so it spans the parent without changing the parent's size.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BoxScope.FadedLine(alpha: Float = 0.5f, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.background.copy(
                    alpha = alpha,
                ),
            )
            .matchParentSize(),
    )
}
