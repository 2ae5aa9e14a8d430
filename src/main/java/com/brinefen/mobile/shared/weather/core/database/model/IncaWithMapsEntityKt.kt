/*
 * Builds the Inca domain model from a loaded relation, converting each child list. Maps are sorted
 * by timestamp and colour entries by label, because Room returns related rows in no fixed order.
 */
@file:JvmName("IncaWithMapsEntityKt")

package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.Inca

/**
 * sortedBy is stable, so rows with equal timestamps or labels keep the order Room returned them
 * in.
 */
fun IncaWithMapsEntity.toExternalModel() = Inca(
    srcLabelImageUrl = incaEntity.srcLabelImageUrl,
    countryId = incaEntity.countryId,
    precipitationMaps = incaPrecipitationMapEntities
        .toExternalModels()
        .sortedBy { it.timestamp },
    temperatureMaps = incaTemperatureMapEntities
        .toExternalModels()
        .sortedBy { it.timestamp },
    precipitationColors = incaPrecipitationColorEntities
        .toExternalModels()
        .sortedBy { it.label },
    temperatureColors = incaTemperatureColorEntities
        .toExternalModels()
        .sortedBy { it.label },
)
