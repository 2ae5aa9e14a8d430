/*
 * Country record with a numeric id, a name and an optional symbol.
 */
package com.brinefen.mobile.weather.core.model

data class Country(
    val id: Long,
    val name: String,
    val symbol: String?,
)
