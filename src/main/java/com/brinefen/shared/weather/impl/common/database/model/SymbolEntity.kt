/*
 * Holds five optional symbol strings, each defaulting to null when not supplied.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class SymbolEntity(
    val brinefen: String? = null,
    val original: String? = null,
    val wind: String? = null,
    val text: String? = null,
    val background: String? = null,
)
