/*
 * Converts symbol entities to domain Symbol models field by field, either one at a time or as a
 * list.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.Symbol

internal fun SymbolEntity.toExternalModel() = Symbol(
    brinefen = brinefen,
    original = original,
    wind = wind,
    text = text,
    background = background,
)

/**
 * Keeps order and length, so an empty list yields an empty list.
 */
internal fun List<SymbolEntity>.toExternalModels() = map(SymbolEntity::toExternalModel)
