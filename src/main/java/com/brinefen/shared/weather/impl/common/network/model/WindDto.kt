package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Wind of a forecast slot as ready-made texts per unit, with direction and display index.
 */
@Serializable
data class WindDto(
    val textKmh: String? = null,
    val textBft: String? = null,
    val textMs: String? = null,
    val textKn: String? = null,
    val index: Int? = null,
    val degree: Int? = null,
    val windrose: String? = null,
)
