/*
 * Longer text is returned as is; "7" at width 3 gives "  7".
 */
package units

object StringPadding {
    /** Pads the text with leading spaces to at least the given width. */
    fun pad(text: String, width: Int): String = text.padStart(width)
}
