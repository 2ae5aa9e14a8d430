/*
 * Serialized width of a track; renaming a constant is harmless, but changing its serial name stops
 * stored values from decoding.
 */
package maps.trackstyle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored width of a track; the wire names pair with the constants by position.
 */
@Serializable
@SerialName("com.brinefen.shared.maps.impl.trackstyle.dto.TrackWidthDto")
enum class TrackWidth {
    @SerialName("small") SMALL,
    @SerialName("default") DEFAULT,
    @SerialName("large") LARGE,
}
