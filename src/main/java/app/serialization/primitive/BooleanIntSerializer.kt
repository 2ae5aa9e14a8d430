/*
 * Maps a Boolean to an integer on the wire: true is written as 1 and false as 0, described as a
 * primitive INT.
 */
package app.serialization.primitive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

object BooleanIntSerializer : KSerializer<Boolean> {
    /**
     * Only exactly 1 reads as true; 0, 2 or -1 all decode to false.
     */
    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeInt() == 1

    override fun serialize(encoder: Encoder, value: Boolean) =
        encoder.encodeInt(if (value) 1 else 0)

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("int-boolean", PrimitiveKind.INT)
}
