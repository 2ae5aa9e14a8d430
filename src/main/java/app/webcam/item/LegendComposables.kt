package app.webcam.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object LegendComposables {
    /**
     * The legend panel's content (ComposableLambdaFactory kind 0), one instance kept for every
     * panel.
     */
    val legendContent: @Composable AnimatedVisibilityScope.() -> Unit = { ComposableLambdaFactory(0)(this, null, null) }
}
