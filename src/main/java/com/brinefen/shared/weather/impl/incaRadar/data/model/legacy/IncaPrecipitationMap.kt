/*
 * Converts legacy precipitation map frames into IncaPrecipitationMapEntity rows tagged with the
 * given countryId, copying the image URL, time fields and forecast/current flags unchanged.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model.legacy

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaPrecipitationMapDto

/**
 * Output keeps the input order and size, one entity per frame.
 */
fun List<IncaPrecipitationMapDto>.toEntities(countryId: Long): List<IncaPrecipitationMapEntity> {
    return map { it.toEntity(countryId) }
}

fun IncaPrecipitationMapDto.toEntity(countryId: Long): IncaPrecipitationMapEntity {
    return IncaPrecipitationMapEntity(
        countryId = countryId,
        srcImageUrl = this.srcImageUrl,
        formattedTime = this.formattedTime,
        timestamp = this.timestamp,
        isForecast = this.isForecast,
        isCurrent = this.isCurrent,
    )
}
