/*
 * Converts temperature color rows to the same ColorTable type that precipitation rows map to.
 */
@file:JvmName("IncaTemperatureColorEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.ColorTable

/**
 * Only label and color reach ColorTable; colorLabel, id and countryId are dropped.
 */
fun IncaTemperatureColorEntity.toExternalModel() = ColorTable(label = label, color = color)

fun List<IncaTemperatureColorEntity>.toExternalModels() = map(IncaTemperatureColorEntity::toExternalModel)
