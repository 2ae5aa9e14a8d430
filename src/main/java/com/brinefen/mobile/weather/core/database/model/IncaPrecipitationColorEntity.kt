/*
 * Describes one precipitation legend entry for a country, where label and color may each be
 * absent.
 */
package com.brinefen.mobile.weather.core.database.model

data class IncaPrecipitationColorEntity(
    val id: Long = 0,
    val countryId: Long,
    val label: Float? = null,
    val color: String? = null
)
