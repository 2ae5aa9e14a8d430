/*
 * Five wind display choices; ordinals follow declaration order, from KILOMETER_PER_HOUR (0) to
 * SYMBOLS (4).
 */
package com.brinefen.shared.weather.impl.common.datastore

enum class WindSystem {
    KILOMETER_PER_HOUR,
    BEAUFORT,
    METERS_PER_SECOND,
    KNOTS,
    SYMBOLS
}
