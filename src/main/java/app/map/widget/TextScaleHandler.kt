package app.map.widget

class TextScaleHandler {
    var lastScale: Pair<String, Float>? = null

    companion object {
        /**
         * Matches runs of digits and dots; negative signs are not captured, so "-2" scales as "2".
         */
        val NUMBER_PATTERN = "([\\d.]+)".toRegex()
    }
}
