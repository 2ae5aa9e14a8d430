package weather.search

import a0.u1_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals

class AnimatedProgressIndicator {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val spacing = SpacingLocals.current

        // The spacing.medium value is taken from the current theme, so the indicator follows the
        // theme's spacing.
        CircularProgressIndicator(
            modifier = u1_2.h(
                Modifier,
                0.0F,
                spacing.medium,
                1,
            )
        )
    }
}
