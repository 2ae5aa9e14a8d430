/*
 * Holds a stored country and converts single rows or whole lists into Country domain models.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.Country

data class CountryEntity(
    val id: Long,
    val name: String?,
    val symbol: String?,
)

/**
 * A null name becomes an empty string, while symbol stays nullable.
 */
fun CountryEntity.toExternalModel() = Country(
    id = id,
    name = name ?: "",
    symbol = symbol,
)

fun List<CountryEntity>.toExternalModels() = map(CountryEntity::toExternalModel)
