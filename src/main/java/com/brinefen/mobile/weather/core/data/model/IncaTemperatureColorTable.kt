/*
 * Maps temperature color table rows into database entities and stamps each with the given
 * countryId; unlike the precipitation table rows, these also carry colorLabel.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureColorEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaTemperatureColorTable

fun List<IncaTemperatureColorTable>.toEntities(countryId: Long) =
    map { it.toEntity(countryId) }

fun IncaTemperatureColorTable.toEntity(countryId: Long) = IncaTemperatureColorEntity(
    countryId = countryId,
    label = label,
    color = color,
    colorLabel = colorLabel
)
