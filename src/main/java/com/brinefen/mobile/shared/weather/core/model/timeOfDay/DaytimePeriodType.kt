/*
 * Three day periods, declared in the order day, twilight, night.
 */
package com.brinefen.mobile.shared.weather.core.model.timeOfDay

enum class DaytimePeriodType {
    DAY,
    TWILIGHT,
    NIGHT,
}
