/*
 * Turns a loaded INCA row and its child lists into the domain Inca, mapping each list and giving
 * it a fixed order.
 */
@file:JvmName("IncaWithMapsEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.Inca

/**
 * Maps are sorted by ascending timestamp and colour entries by label, so their order never depends
 * on row order.
 */
internal fun IncaWithMapsEntity.toExternalModel() = Inca(
  srcLabelImageUrl = incaEntity.srcLabelImageUrl,
  countryId = incaEntity.countryId,
  precipitationMaps = incaPrecipitationMapEntities
    .toExternalModels()
    .sortedBy { it.timestamp },
  temperatureMaps = incaTemperatureMapEntities
    .toExternalModels()
    .sortedBy { it.timestamp },
  precipitationColorTable = incaPrecipitationColorEntities
    .toExternalModels()
    .sortedBy { it.label },
  temperatureColorTable = incaTemperatureColorEntities
    .toExternalModels()
    .sortedBy { it.label },
)
