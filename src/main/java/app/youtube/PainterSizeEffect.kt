/*
 * Whenever the painter's intrinsic size changes, passes it to the zoom state, which treats it as
 * the image scaled inside and centered. While the size is still unspecified, null is passed.
 */
package app.youtube

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Size
import coil3.compose.AsyncImagePainter
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.ZoomableState

@Composable
fun PainterSizeEffect(
    zoomState: ZoomableState,
    painter: AsyncImagePainter
) {
    LaunchedEffect(painter.intrinsicSize) {
        painter.intrinsicSize.let { size ->
            zoomState.setContentLocation(
                ZoomableContentLocation.scaledInsideAndCenterAligned(if (size == Size.Unspecified) null else size)
            )
        }
    }
}
