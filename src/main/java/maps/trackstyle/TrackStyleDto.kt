/*
 * Groups a track's opacity, width and color settings into one serializable value.
 */
package maps.trackstyle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required, since none has a default.
 */
@Serializable
@SerialName("com.brinefen.shared.maps.impl.trackstyle.dto.TrackStyleDto")
data class TrackStyleDto(
    @SerialName("opacity")
    val opacity: TrackOpacity,
    @SerialName("width")
    val width: TrackWidth,
    @SerialName("color")
    val color: TrackColor,
)
