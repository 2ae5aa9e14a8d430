/*
 * Turns a byte count into a short size string with one decimal.
 */
package app.util.format

import java.text.StringCharacterIterator

object ByteCountFormatter {
    // Formats a byte count using 1000-based (SI) units.
    fun formatBytes(bytes: Long): String {
        if (bytes > -1000 && bytes < 1000) {
            return "$bytes B"
        }

        val ci = StringCharacterIterator("kMGTPE")
        var value = bytes
        // Each division moves one unit up. The 999950 bound keeps rounding from printing 1000.0:
        // 999999 becomes 999 and prints 1.0 MB, and 1500000 becomes 1500 and prints 1.5 MB.
        while (value <= -999950 || value >= 999950) {
            value /= 1000
            ci.next()
        }

        return String.format("%.1f %cB", value / 1000.0, ci.current())
    }
}
