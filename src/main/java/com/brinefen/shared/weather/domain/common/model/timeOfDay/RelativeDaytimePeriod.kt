/*
 * A period type whose boundaries are fractions of a reference period.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

internal data class RelativeDaytimePeriod(
    val type: DaytimePeriodType,
    val relativeBoundaries: Pair<Float, Float>,
)
