/*
 * Groups helpers for shifting a color's lightness, encoding characters as UTF-8, packing MS-DOS
 * timestamps and testing strings for blankness.
 */
package app.util3

import app.bridge.j1_2
import com.google.android.gms.internal.measurement.ud_2
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import java.util.Calendar
import l4.a_2
import l4.b_2
import l4.l_2
import un.g3_2

object ZipUtils: g3_2 {
    override fun a(): Any? {
        return ud_2.e.get().g()
    }

    fun contrastColor(color: Long): Long {
        val lab = FloatArray(3)
        val argb = j1_2.i(color)
        a_2.b(argb, l_2.k, null, lab)
        val l = b_2.b(argb)
        lab[2] = l
        // Lightness above 50 goes up by 5, and anything else goes down by 10, clamped to 0..100.
        // For example, 97 becomes 100 and 5 becomes 0.
        val deltaLab = if (l > 50) 5f else -10f
        val newl = (l + deltaLab).coerceIn(0f, 100f)
        return j1_2.b(a_2.d(lab[0], lab[1], newl))
    }

    fun toUtf8Bytes(chars: CharArray): ByteArray = try {
        val buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars))
        val result = ByteArray(buffer.limit())
        buffer.get(result)
        result
    } catch (e: Exception) {
        // If encoding fails, each char keeps only its low 8 bits, so 'é' gives one byte instead of
        // two.
        ByteArray(chars.size) { chars[it].code.toByte() }
    }

    /**
     * Packs a timestamp into MS-DOS date/time form, keeping the remainder of two seconds
     * in the upper 32 bits.
     */
    fun toDosTime(timeMillis: Long): Long {
        var dostime = DEFAULT_DOS_TIME
        // Negative times, and years before 1980, give the default value.
        if (timeMillis < 0) return dostime
        val cal = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        val year = cal.get(Calendar.YEAR)
        if (year >= 1980) {
            // Bits run year-1980 from 25, month from 21, day from 16, hour from 11, minute from 5,
            // and seconds halved at the bottom. Fields come from the default time zone.
            dostime = (((year - 1980) shl 25) or ((cal.get(Calendar.MONTH) + 1) shl 21) or
                    (cal.get(Calendar.DAY_OF_MONTH) shl 16) or
                    (cal.get(Calendar.HOUR_OF_DAY) shl 11) or
                    (cal.get(Calendar.MINUTE) shl 5) or
                    (cal.get(Calendar.SECOND) shr 1)).toLong()
        }
        if (dostime != DEFAULT_DOS_TIME) {
            // The remainder, 0..1999 ms, goes above bit 32. A result equal to the default is
            // returned without it.
            return dostime + ((timeMillis % 2000) shl 32)
        }
        return DEFAULT_DOS_TIME
    }

    /**
     * Trimming drops spaces and control characters, so a null string, or one made only of these,
     * counts as blank.
     */
    fun isNotBlank(string: String?): Boolean = string != null && string.trim { it <= ' ' }.isNotEmpty()
}

private const val DEFAULT_DOS_TIME = 2162688L
