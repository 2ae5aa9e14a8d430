/*
 * Animates the caller's scale with two 100 ms tweens, first to 1.2 and then back to 1, suspending
 * about 200 ms until both have run.
 */
package app.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Click feedback for an icon: grows the scale a little, then shrinks it back to its normal size.
 */
suspend fun animateExpandAndShrink(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1.2f, animationSpec = tween(durationMillis = 100))
    scale.animateTo(1f, animationSpec = tween(durationMillis = 100))
}
