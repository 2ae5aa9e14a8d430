package com.brinefen.shared.weather.domain.common.model

/**
 * Core class for a weather location. Combination of a [name] and additional
 * optional attributes such as a [elevation], [stateId], [lat], [long], [legacyType].
 */
data class WeatherLocation(
    val id: String,
    val name: String?,
    val elevation: Int?,
    val stateId: Int?,
    val stateName: String?,
    val countryName: String?,
    val lat: Double?,
    val long: Double?,
    val legacyType: Int?,
    val type: WeatherLocationType?,
    val incaOffsetTop: String?,
    val incaOffsetLeft: String?,
    val distance: Double? = null,

    /**
     * The distance with a penalization applied.
     */
    val distancePenalized: Double? = null,
)
