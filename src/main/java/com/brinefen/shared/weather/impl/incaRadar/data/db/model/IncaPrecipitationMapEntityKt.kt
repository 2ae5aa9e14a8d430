/*
 * Turns precipitation map entities into ValviTo objects, copying every field except id.
 */
@file:JvmName("IncaPrecipitationMapEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo

fun IncaPrecipitationMapEntity.toExternalModel() = ValviTo(
	srcImageUrl = srcImageUrl,
	formattedTime = formattedTime,
	timestamp = timestamp,
	isForecast = isForecast,
	isCurrent = isCurrent,
	countryId = countryId,
)

/**
 * Maps each element in turn, so the result keeps the input's order and size, and an empty input
 * gives an empty list.
 */
fun List<IncaPrecipitationMapEntity>.toExternalModels() = map(IncaPrecipitationMapEntity::toExternalModel)
