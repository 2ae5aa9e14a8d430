/*
 * Holds a federal state's numeric id together with its name.
 */
package com.brinefen.shared.weather.domain.common.model

data class FederalState(
    val id: Long,
    val name: String,
)
