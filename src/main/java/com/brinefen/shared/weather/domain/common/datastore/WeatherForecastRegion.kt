/*
 * Pairs a reference id with whether it identifies a country or a state.
 */
package com.brinefen.shared.weather.domain.common.datastore

data class WeatherForecastRegion(
    val referenceId: Long,
    val referenceType: ReferenceType,
)
