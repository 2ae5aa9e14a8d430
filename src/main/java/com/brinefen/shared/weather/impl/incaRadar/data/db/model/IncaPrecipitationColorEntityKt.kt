/*
 * Converts precipitation color rows to ColorTable values, passing the nullable label and color
 * through unchanged.
 */
@file:JvmName("IncaPrecipitationColorEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.ColorTable

/**
 * The id and countryId are not carried over, so rows from different countries become
 * indistinguishable after mapping.
 */
fun IncaPrecipitationColorEntity.toExternalModel() = ColorTable(label = label, color = color)

fun List<IncaPrecipitationColorEntity>.toExternalModels() = map(IncaPrecipitationColorEntity::toExternalModel)
