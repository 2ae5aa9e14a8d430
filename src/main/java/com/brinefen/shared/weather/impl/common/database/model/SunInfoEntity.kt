/*
 * Holds sunrise, sunset, civil twilight and moon times plus a moon phase integer; every field is
 * nullable and defaults to null.
 */
package com.brinefen.shared.weather.impl.common.database.model

import kotlin.time.Instant

data class SunInfoEntity(
    val sunrise: Instant? = null,
    val sunset: Instant? = null,
    val civilTwilightBegin: Instant? = null,
    val civilTwilightEnd: Instant? = null,
    val moonrise: Instant? = null,
    val moonset: Instant? = null,
    val moonPhase: Int? = null,
)
