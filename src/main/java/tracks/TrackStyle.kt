package tracks

/**
 * Groups the three visual settings applied together to a track.
 */
data class TrackStyle(
    val opacity: TrackOpacity,
    val width: TrackWidth,
    val color: TrackColor,
)
