/*
 * Converts legacy temperature color table rows from the network into database entities. Every row
 * in a list gets the same caller-supplied country id, and the label, the color label and the
 * unchanged color string are copied.
 */
package com.brinefen.mobile.shared.weather.core.data.model.legacy

import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureColorEntity
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.IncaTemperatureColorTable

fun List<IncaTemperatureColorTable>.toEntities(countryId: Long) = map { it.toEntity(countryId) }

fun IncaTemperatureColorTable.toEntity(countryId: Long) =
    IncaTemperatureColorEntity(
        countryId = countryId,
        label = label,
        rgbaColorString = color,
        colorLabel = colorLabel,
    )
