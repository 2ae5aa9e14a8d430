/*
 * Groups a track's opacity, width and color levels into one value with data-class equality.
 */
package tracks

data class TrackStyle(
    val opacity: TrackOpacityLevel,
    val width: TrackWidthLevel,
    val color: TrackColorKind,
)
