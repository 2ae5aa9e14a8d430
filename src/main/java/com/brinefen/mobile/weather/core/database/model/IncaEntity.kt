/*
 * Holds a country id with an optional label image URL.
 */
package com.brinefen.mobile.weather.core.database.model

data class IncaEntity(
    val countryId: Long,
    val srcLabelImageUrl: String?
)
