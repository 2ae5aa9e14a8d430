/*
 * Lays out the radar map as a full-size box with two layers: a loading cover shown until the radar
 * is loaded, and a clipped, optionally zoomable layer that stacks the base map pair, the radar
 * image and a position marker. A size state is handed to the radar image drawing call. Each change
 * to that size reruns an effect that sets the zoom state's content location, and the marker
 * position is computed from the same size.
 */
package app.radar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex
import app.components.LoadingIndicator
import app.ui.common.LocalRadarLoaded
import app.ui.common.loadingPlaceholder
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

// Shift applied to the computed marker position
private val markerOffset = Offset(2f, -4f)

@Composable
fun IncaRadarMap(inca: Inca, map: ValviTo?, map1: ValviTo?, offset: IncaOffset?, modifier: Modifier = Modifier, zoomEnabled: Boolean = true, backgroundColor: Color = MaterialTheme.colorScheme.surface.copy( alpha = 0.65f )) {
    val primaryOffset =  offset
    val modifier2 =  modifier
    val backgroundColor2 =  backgroundColor
    // Starts at IntSize.Zero, so until it changes, the content location is a zero size and the
    // marker is positioned from a zero-sized image.
    val imageSize_p1 =  remember {
        mutableStateOf( IntSize.Zero )
    }
    // With zoom off the state is null, so the effect does nothing and the layer gets no zoomable
    // modifier; otherwise zoom allows up to a factor of 6.
    val zoomState = if (zoomEnabled) {
        rememberZoomableState( ZoomSpec( 6f ) )
    } else {
        null
    }
    // Keyed on the size, so the content location is set again whenever the image size changes.
    LaunchedEffect( imageSize_p1.value ) {
        IncaRadarMapEffect( zoomState, imageSize_p1 ).invoke( this )
    }
    Box(
        modifier = modifier2.fillMaxSize()
    ) {
        // Declared before the map layer, but zIndex 99 draws it on top, covering the whole box
        // while the radar is not loaded.
        if (!LocalRadarLoaded.current) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .loadingPlaceholder( null )
                    .background( backgroundColor2, RectangleShape )
                    .zIndex( 99f )
            ) {
                LoadingIndicator()
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().clipToBounds().let {
                if (zoomState != null) {
                    it.zoomable( zoomState )
                } else {
                    it
                }
            }
        ) {
            // Box children draw in order, so the radar image lies over the base maps and the
            // marker over both.
            drawMapPairByOrientation( map, map1 )
            drawRadarMapImage( inca.srcLabelImageUrl, remember { OffsetStateUpdater( imageSize_p1 ) } )
            // The marker needs a loaded radar and an offset. For a 200 by 100 image with top 50
            // and left 50, the computed point is (0, 0), and markerOffset moves it to (2, -4).
            if (LocalRadarLoaded.current && primaryOffset != null) {
                IncaOffsetOverlay( primaryOffset, imageSize_p1.value )
            }
        }
    }
}

/**
 * Gives the marker a full-size box and always applies the fixed markerOffset shift.
 */
@Composable
fun IncaOffsetOverlay(offset: IncaOffset, imageSize: IntSize, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        IncaOffsetMarker( offset, imageSize, offsetSize = markerOffset )
    }
}
