/*
 * Holds a stored state with an optional country id and name.
 */
package com.brinefen.mobile.weather.core.database.model

data class StateEntity(
    val id: Long,
    val countryId: Long?,
    val name: String?,
)
