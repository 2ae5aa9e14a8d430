/*
 * Holds sun times for a place; each one is optional and defaults to null.
 */
package com.brinefen.mobile.weather.core.database.model

import kotlinx.datetime.Instant

data class SunInfoEntity(
    val sunrise: Instant? = null,
    val sunset: Instant? = null,
    val civilTwilightBegin: Instant? = null,
    val civilTwilightEnd: Instant? = null,
)
