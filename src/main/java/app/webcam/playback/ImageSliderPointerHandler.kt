/*
 * Connects the slider to Compose pointer input. Each time the handler starts, it enters a
 * pointer-event scope and runs a new ImageSliderLoop there, which never returns on its own.
 */
package app.webcam.playback

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ImageSliderPointerHandler(
    private val imageUrls: ArrayList<String>,
    private val onImageSelected: (String) -> Unit,
    private val itemWidth: State<Int>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            with(ImageSliderLoop(imageUrls, onImageSelected, itemWidth)) { run() }
        }
    }
}
