package com.brinefen.shared.weather.domain.webcams

enum class WebcamLines(
    val lines: Int,
    val isProLimited: Boolean = false,
) {
    /**
     * SCROLLABLE uses 0 lines. Only 2 to 4 lines are pro-limited.
     */
    SCROLLABLE(lines = 0),
    SINGLE(lines = 1),
    DOUBLE(lines = 2, isProLimited = true),
    TRIPLE(lines = 3, isProLimited = true),
    QUADRUPLE(lines = 4, isProLimited = true),
}
