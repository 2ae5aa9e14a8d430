package com.brinefen.mobile.weather.core.model.timeOfDay

// represents a timeOfDay irrelevant time window,
// only relative to a given weatherForecastShortPeriod
data class RelativeDaytimePeriod(
    val type: DaytimePeriodType,
    // represents [0.0; 1.0] [start; end] (relative from given weatherForecastShortPeriod)
    val relativeBoundaries: Pair<Float, Float>
)
