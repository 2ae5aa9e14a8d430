/*
 * Holds an optional float value and integer index, both defaulting to null.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class SunEntity(
    val value: Float? = null,
    val index: Int? = null,
)
