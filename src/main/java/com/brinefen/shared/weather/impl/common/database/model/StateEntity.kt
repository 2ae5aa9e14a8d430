/*
 * Holds one stored state row, linked to its country by an optional id.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class StateEntity(
    val id: Long,
    val countryId: Long?,
    val name: String?,
)
