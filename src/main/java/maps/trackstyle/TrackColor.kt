/*
 * Serialized form of a track colour: the class and each constant carry fixed serial names, so
 * stored values keep decoding even if a Kotlin constant is renamed.
 */
package maps.trackstyle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored colour of a track; the wire names pair with the constants by position.
 */
@Serializable
@SerialName("com.brinefen.shared.maps.impl.trackstyle.dto.TrackColorDto")
enum class TrackColor {
    @SerialName("blue") BLUE,
    @SerialName("magenta") MAGENTA,
    @SerialName("yellow") YELLOW,
    @SerialName("red") RED,
    @SerialName("turquoise") TURQUOISE,
}
