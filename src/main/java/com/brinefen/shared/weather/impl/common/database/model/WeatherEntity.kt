/*
 * Holds one stored weather location keyed by weatherLocationId, with its place, region, timezone,
 * coordinates, offset entity and source.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaOffsetEntity

/**
 * Only weatherLocationId and updatedAt are required; every other field may be null.
 */
data class WeatherEntity(
    val weatherLocationId: String,
    val elevation: Int?,
    val location: String?,
    val countryId: Int?,
    val federalState: FederalStateEntity?,
    val timezone: TimezoneEntity?,
    val lat: Double?,
    val lng: Double?,
    val incaOffset: IncaOffsetEntity?,
    val source: String?,
    val isGeolocationBased: Boolean?,
    val updatedAt: Long,
)
