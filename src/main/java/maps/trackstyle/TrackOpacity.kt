/*
 * Serialized opacity of a track; the fixed serial names, not the constant names, are what gets
 * written and read back.
 */
package maps.trackstyle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored opacity of a track; the wire names pair with the constants by position.
 */
@Serializable
@SerialName("com.brinefen.shared.maps.impl.trackstyle.dto.TrackOpacityDto")
enum class TrackOpacity {
    @SerialName("transparent") TRANSPARENT,
    @SerialName("default") DEFAULT,
    @SerialName("opaque") OPAQUE,
}
