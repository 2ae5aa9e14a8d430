package com.brinefen.mobile.weather.core.model.timeOfDay

/*
Marks a point in the day: dawn, sunrise, sunset, dusk, moonrise or moonset.
 */
enum class DaytimeType {
    /**
     * Sun events come first and moon events last, so reordering changes the ordinals.
     */
    DAWN,
    SUNRISE,
    SUNSET,
    DUSK,
    MOONRISE,
    MOONSET
}
