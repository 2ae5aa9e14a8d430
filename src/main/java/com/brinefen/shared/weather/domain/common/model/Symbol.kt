package com.brinefen.shared.weather.domain.common.model

/** Weather condition symbols. */
data class Symbol(
    val brinefen: String? = null,
    val original: String? = null,
    val wind: String? = null,
    val text: String? = null,
    val background: String? = null
)
