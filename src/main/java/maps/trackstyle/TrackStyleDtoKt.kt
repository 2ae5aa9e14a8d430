/*
 * Converts the track style DTO to the domain TrackStyle, matching values by name.
 */
package maps.trackstyle

import tracks.TrackColorKind
import tracks.TrackOpacityLevel
import tracks.TrackStyle
import tracks.TrackWidthLevel

/**
 * Each valueOf lookup throws if no constant has that name.
 */
fun TrackStyleDto.toTrackStyle() = TrackStyle(
    opacity = TrackOpacityLevel.valueOf(this.opacity.name),
    width = TrackWidthLevel.valueOf(this.width.name),
    color = TrackColorKind.valueOf(this.color.name),
)
