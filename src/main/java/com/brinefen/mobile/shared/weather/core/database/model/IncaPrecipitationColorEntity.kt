/*
 * Stores one precipitation color row for a country, where label and color are optional.
 */
package com.brinefen.mobile.shared.weather.core.database.model

data class IncaPrecipitationColorEntity(
    val id: Long = 0,
    val countryId: Long,
    val label: Float? = null,
    val color: String? = null,
)
