package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Symbol names of a forecast slot; every part may be missing.
 */
@Serializable
data class SymbolDto(
    val brinefen: String? = null,
    val original: String? = null,
    val wind: String? = null,
    val text: String? = null,
    val background: String? = null,
)
