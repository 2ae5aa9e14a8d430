/*
 * Copies every symbol DTO field, including the brinefen and original codes, one to one into a
 * database entity without conversion.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.SymbolEntity
import com.brinefen.shared.weather.impl.common.network.model.SymbolDto

fun SymbolDto.toEntity(): SymbolEntity {
    return SymbolEntity(
        brinefen = this.brinefen,
        original = this.original,
        wind = this.wind,
        text = this.text,
        background = this.background,
    )
}
