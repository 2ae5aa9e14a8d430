/*
 * Draws a circular progress indicator with the theme's medium vertical spacing. As an
 * AnimatedVisibilityScope extension it can only be invoked inside animated visibility content.
 */
package weather.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals

class AnimatedProgressIndicator {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val spacing = SpacingLocals.current

        CircularProgressIndicator(
            modifier = Modifier.padding(
                vertical = spacing.medium,
            )
        )
    }
}
