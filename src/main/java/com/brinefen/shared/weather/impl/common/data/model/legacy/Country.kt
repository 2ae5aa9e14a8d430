/*
 * Maps legacy API country DTOs to database country entities, copying id, name and symbol one to
 * one.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.CountryDto

internal fun List<CountryDto>.toEntities() = map { it.toEntity() }

fun CountryDto.toEntity() =
    CountryEntity(
        id = id,
        name = name,
        symbol = symbol,
    )
