/*
 * Checks TrackStyleDto's JSON form. Stored styles decode by their lower-case wire names into a
 * TrackStyle, encoding writes the same names back, and a colour name outside the known set fails
 * to decode.
 */
package maps.trackstyle

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import tracks.TrackColorKind
import tracks.TrackOpacityLevel
import tracks.TrackStyle
import tracks.TrackWidthLevel

class TrackStyleDtoTest {
    @Test
    fun storedStyleDecodesByWireNames() {
        val dto = Json.decodeFromString(TrackStyleDto.serializer(), """{"opacity":"transparent","width":"large","color":"turquoise"}""")
        assertEquals(
            TrackStyle(TrackOpacityLevel.TRANSPARENT, TrackWidthLevel.LARGE, TrackColorKind.TURQUOISE),
            dto.toTrackStyle(),
        )
    }

    @Test
    fun encodingWritesTheWireNames() {
        val text = Json.encodeToString(TrackStyleDto.serializer(), TrackStyleDto(TrackOpacity.DEFAULT, TrackWidth.SMALL, TrackColor.MAGENTA))
        assertEquals("""{"opacity":"default","width":"small","color":"magenta"}""", text)
    }

    /**
     * An unrecognised colour has no fallback: the default Json configuration throws
     * SerializationException.
     */
    @Test(expected = SerializationException::class)
    fun unknownColourFailsToDecode() {
        Json.decodeFromString(TrackStyleDto.serializer(), """{"opacity":"default","width":"small","color":"green"}""")
    }
}
