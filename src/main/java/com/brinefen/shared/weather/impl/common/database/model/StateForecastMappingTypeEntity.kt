/*
 * Pairs a required mountain flag with a required reference string.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class StateForecastMappingTypeEntity(
    val isMountain: Boolean,
    val reference: String,
)
