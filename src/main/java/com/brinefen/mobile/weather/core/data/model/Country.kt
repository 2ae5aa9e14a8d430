/*
 * Converts country records from the network model into database entities, renaming id to countryId
 * and keeping name and symbol.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.network.model.CountryDto

fun List<CountryDto>.toEntities() = map(CountryDto::toEntity)

fun CountryDto.toEntity() = CountryEntity(
    countryId = id,
    name = name,
    symbol = symbol,
)
