/*
 * Kinds of stretch between consecutive sun events; TWILIGHT covers both dawn and dusk.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

internal enum class DaytimePeriodType {
    DAY,
    TWILIGHT,
    NIGHT,
}
