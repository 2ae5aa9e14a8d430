/*
 * Converts legacy temperature color table items into IncaTemperatureColorEntity rows under the
 * given countryId; unlike the precipitation table, these rows also carry colorLabel.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model.legacy

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaTemperatureColorTable

fun List<IncaTemperatureColorTable>.toEntities(countryId: Long): List<IncaTemperatureColorEntity> {
    return map { it.toEntity(countryId) }
}

/**
 * Fields are copied as they are; label and color are not checked.
 */
fun IncaTemperatureColorTable.toEntity(countryId: Long): IncaTemperatureColorEntity {
    return IncaTemperatureColorEntity(
        countryId = countryId,
        label = this.label,
        color = this.color,
        colorLabel = this.colorLabel,
    )
}
