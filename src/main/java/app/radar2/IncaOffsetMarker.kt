package app.radar2

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

internal val markerColor = Color.Red
internal val markerSize = 16.dp
internal val strokeWidth = 1.5.sp

@Composable
fun IncaOffsetMarker(
    incaOffset: IncaOffset,
    imageSize: IntSize,
    modifier: Modifier = Modifier,
    offsetSize: Offset
) {
    val modifier3 =  modifier
    val offsetSize2 =  offsetSize
    // Recomputed only when the offset, the image size or the offset size changes.
    val offset2 =  remember( incaOffset, imageSize, offsetSize2 ) {
        // The offset is given in percent of the image size, measured from its center
        val (top, left) = incaOffset
        val width = imageSize.width
        // Example: left 75 on a width of 400 gives 300 - 200 = 100, so 100 px right of centre. A
        // zero size puts the marker at the centre.
        val x = left.toFloat() / 100f * width - width / 2
        val height = imageSize.height
        // Example: top 25 on a height of 200 gives 50 - 100 = -50, so 50 px above centre.
        val y = top / 100f * height - height / 2
        Offset( x, y ) + offsetSize2
    }
    // A new draw object is created only when the position changes.
    val onDraw = remember( offset2 ) {
        MarkerCanvasDraw( offset2 )
    }
    Canvas(
        modifier = modifier3,
        onDraw = onDraw
    )
}
