package decoder

import androidx.media3.common.util.ParsableByteArray

/**
 * Reads the PCR (program clock reference) from an MPEG transport stream packet.
 */
public object TimestampParser {
    /**
     * Returns the PCR of the packet starting at [position] if it belongs to [pid],
     * otherwise -9223372036854775807 (unset).
     */
    public fun readTimestamp(byteReader: ParsableByteArray, position: Int, pid: Int): Long {
        // Every early return yields the same sentinel, so callers cannot tell a short buffer, a
        // bad packet or a wrong PID apart.
        byteReader.setPosition(position)

        // The four header bytes plus the adaptation field length byte must be available before any
        // read.
        if (byteReader.bytesLeft() < 5) return -9223372036854775807L

        // Reads the sync byte and the three header bytes as one big-endian int, so flag masks
        // apply to the lower three bytes.
        val header = byteReader.readInt()

        // transport_error_indicator
        if ((header and 0x800000) != 0) return -9223372036854775807L

        // validate the PID
        if ((header and 0x1FFF00) shr 8 != pid) return -9223372036854775807L

        // adaptation field present, at least 7 bytes long and carrying the PCR flag
        if ((header and 0x20) != 0 &&
            byteReader.readUnsignedByte() >= 7 &&
            byteReader.bytesLeft() >= 7 &&
            (byteReader.readUnsignedByte() and 0x10) == 0x10
        ) {
            // 33-bit PCR base
            val pcr = ByteArray(6).let { data ->
                byteReader.readBytes(data, 0, data.size)

                ((data[0].toLong() and 0xFF) shl 25) or
                    ((data[1].toLong() and 0xFF) shl 17) or
                    ((data[2].toLong() and 0xFF) shl 9) or
                    ((data[3].toLong() and 0xFF) shl 1) or
                    ((data[4].toLong() and 0xFF) shr 7)
            }

            // Only the 33-bit base is returned; the 9-bit extension in the remaining bits is
            // ignored.
            return pcr
        }

        return -9223372036854775807L
    }
}
