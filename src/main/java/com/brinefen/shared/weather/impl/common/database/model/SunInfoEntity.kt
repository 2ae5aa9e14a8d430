package com.brinefen.shared.weather.impl.common.database.model

import kotlin.time.Instant as d_2

/**
 * All times are nullable; any of them may be absent independently.
 */
data class SunInfoEntity(
    val sunrise: d_2? = null,
    val sunset: d_2? = null,
    val civilTwilightBegin: d_2? = null,
    val civilTwilightEnd: d_2? = null,
    val moonrise: d_2? = null,
    val moonset: d_2? = null,
    val moonPhase: Int? = null,
)
