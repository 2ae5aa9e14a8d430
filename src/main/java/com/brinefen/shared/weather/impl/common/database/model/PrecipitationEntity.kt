/*
 * Holds an optional precipitation amount, probability and index, each defaulting to null.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class PrecipitationEntity(
    val value: Float? = null,
    val probability: Int? = null,
    val index: Int? = null,
)
