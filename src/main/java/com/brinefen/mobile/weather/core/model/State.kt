/*
 * A state record whose country link and name may both be missing.
 */
package com.brinefen.mobile.weather.core.model

data class State(
    val id: Long,
    val countryId: Long?,
    val name: String?,
)
