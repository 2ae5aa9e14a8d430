/*
 * Sizes an embedded Android player view to the largest 16:9 box that fits the parent's constraints
 * and hosts it through AndroidView. The view comes from a PlayerViewInitializer remembered against
 * the owner, state, key and config. It is released through a PlayerViewReleaser remembered per
 * lifecycle owner.
 */
package app.youtube

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableFloatState

class BoxWithConstraintsContent(
    private val lifecycleOwner: LifecycleOwner,
    private val config: MutableFloatState,
    private val state: MutableState<Boolean>,
    private val fallbackState: MutableState<FullscreenState?>,
    private val key: String,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val maxWidth = maxWidth.value
        val maxHeight = maxHeight.value
        // 16:9 영역이 주어진 공간에 들어가도록 너비 또는 높이를 기준으로 크기를 정한다.
        val h = (maxWidth * 9) / 16
        // The width is used when the derived height fits. With 400 by 300 dp, h is 225, giving 400
        // by 225. With 800 by 300 dp, h is 450, so the else branch gives about 533 by 300.
        val pair = if (Dp(h) <= Dp(maxHeight)) {
            Pair(Dp(maxWidth), Dp(h))
        } else {
            Pair(Dp((maxHeight * 16) / 9), Dp(maxHeight))
        }
        val width = pair.component1().value
        val height = pair.component2().value
        val modifier = Modifier
            .width(width.dp)
            .height(height.dp)
        val factory = remember(lifecycleOwner, state, key, config) {
            PlayerViewInitializer(
                lifecycleOwner,
                config,
                fallbackState,
                state,
                key,
            )
        }
        AndroidView(
            factory = factory,
            modifier = modifier,
            onRelease = remember(lifecycleOwner) { PlayerViewReleaser(lifecycleOwner) }
        )
    }
}
