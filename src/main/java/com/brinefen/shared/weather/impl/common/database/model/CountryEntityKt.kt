/*
 * Maps country rows to Country models, one model per row, keeping list order.
 */
@file:JvmName("CountryEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import app.geo2.Country

/**
 * A null name becomes an empty string, while symbol stays nullable.
 */
internal fun CountryEntity.toExternalModel(): Country = Country(id = id, name = name.orEmpty(), symbol = symbol)
internal fun List<CountryEntity>.toExternalModels(): List<Country> = map(CountryEntity::toExternalModel)
