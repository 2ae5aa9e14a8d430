/*
 * Serializable record of a forecast region's reference id and reference type.
 */
package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import kotlinx.serialization.Serializable

@Serializable
data class WeatherForecastRegionDto(
    val referenceId: Long,
    val referenceType: ReferenceType,
)
