/*
 * Converts legacy temperature map frames into IncaTemperatureMapEntity rows tagged with the given
 * countryId, using the same field set as the precipitation map conversion.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model.legacy

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaTemperatureMapDto

fun List<IncaTemperatureMapDto>.toEntities(countryId: Long): List<IncaTemperatureMapEntity> {
    return map { it.toEntity(countryId) }
}

/**
 * Time, timestamp and forecast/current flags are copied unchanged, and frames keep their input
 * order.
 */
fun IncaTemperatureMapDto.toEntity(countryId: Long): IncaTemperatureMapEntity {
    return IncaTemperatureMapEntity(
        countryId = countryId,
        srcImageUrl = this.srcImageUrl,
        formattedTime = this.formattedTime,
        timestamp = this.timestamp,
        isForecast = this.isForecast,
        isCurrent = this.isCurrent,
    )
}
