/*
 * Holds a country id and an optional URL for a label image.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

data class IncaEntity(val countryId: Long, val srcLabelImageUrl: String?)
