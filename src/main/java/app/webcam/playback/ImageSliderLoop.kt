/*
 * Endlessly waits for pointer events of any kind, presses and moves alike, and selects the URL
 * under the first pointer's x position.
 */
package app.webcam.playback

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

class ImageSliderLoop(
    private val imageUrls: ArrayList<String>,
    private val onImageSelected: (String) -> Unit,
    private val itemWidth: State<Int>,
) {
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
            val firstChange = event.changes.firstOrNull() ?: continue
            val position = firstChange.position
            // With itemWidth 142, x=999 gives 7.03, which truncates to 7 and is clamped to 6 for
            // seven images.
            val index = (position.x / itemWidth.value).toInt().coerceIn(0, imageUrls.size - 1)
            onImageSelected(imageUrls[index])
        }
    }
}
