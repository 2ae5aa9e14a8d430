package com.brinefen.mobile.weather.core.model.timeOfDay

/*
Indicates whether a period is day, twilight, or night.
 */
enum class DaytimePeriodType {
    /**
     * The ordinals follow the declared order of day, then twilight, then night.
     */
    DAY,
    TWILIGHT,
    NIGHT
}
