@file:JvmName("IncaTemperatureMapEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo

/**
 * Copies every stored column except the database id, so callers of ValviTo cannot use it to tell
 * rows apart or to update a row.
 */
internal fun IncaTemperatureMapEntity.toExternalModel() = ValviTo(
  srcImageUrl = srcImageUrl,
  formattedTime = formattedTime,
  timestamp = timestamp,
  isForecast = isForecast,
  isCurrent = isCurrent,
  countryId = countryId,
)

internal fun List<IncaTemperatureMapEntity>.toExternalModels() = map(IncaTemperatureMapEntity::toExternalModel)
