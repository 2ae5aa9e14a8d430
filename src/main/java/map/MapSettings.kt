/*
 * Exposes the stored track styles as flows, so observers get the current style and every later
 * change. Presets gives fallback styles that differ only in colour and share default opacity and
 * width.
 */
package map

import kotlinx.coroutines.flow.Flow
import tracks.TrackColorKind
import tracks.TrackOpacityLevel
import tracks.TrackStyle
import tracks.TrackWidthLevel

/**
 * The stored look of the tracks drawn on the map: general, reference and planned tracks.
 */
interface MapSettings {
    val colorScheme: Flow<TrackStyle>
    val zoomScheme: Flow<TrackStyle>
    val textScheme: Flow<TrackStyle>

    /** The styles used where nothing is stored yet. */
    object Presets {
        val red = TrackStyle(TrackOpacityLevel.DEFAULT, TrackWidthLevel.DEFAULT, TrackColorKind.RED)
        val blue = TrackStyle(TrackOpacityLevel.DEFAULT, TrackWidthLevel.DEFAULT, TrackColorKind.BLUE)
        val magenta = TrackStyle(TrackOpacityLevel.DEFAULT, TrackWidthLevel.DEFAULT, TrackColorKind.MAGENTA)
    }
}
