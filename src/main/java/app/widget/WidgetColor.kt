/*
 * Lists the widget background colors, each stored as a hex string.
 */
package app.widget

enum class WidgetColor(val hexValue: String) {
    GREY("#1E1E1E"),
    BLACK("#000000"),
    TURQUOISE("#27A3BE"),
    GREEN("#21D03C"),
    RED("#CC2A1F"),
    BLUE("#278CCC"),
    VIOLET("#7400D3"),
    YELLOW("#D4D520"),
}
