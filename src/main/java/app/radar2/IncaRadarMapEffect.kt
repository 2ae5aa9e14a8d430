package app.radar2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.ZoomableState

internal class IncaRadarMapEffect(val `$this_IncaRadarMap`: ZoomableState?, val `$imageSize`: MutableState<IntSize>) {
    /**
     * A null zoom state means zoom is disabled, so there is nothing to update. While the size is
     * still zero, the content location is set to an empty size.
     */
    suspend operator fun invoke(p1: CoroutineScope) {
        // Tell the zoom state where the radar image lies, once its size is known
        `$this_IncaRadarMap`?.setContentLocation(
            ZoomableContentLocation.unscaledAndTopLeftAligned(`$imageSize`.value.toSize())
        )
    }
}
