/*
 * Converts legacy precipitation color table items into IncaPrecipitationColorEntity rows, stamping
 * each with the caller's countryId so the rows link to one country.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model.legacy

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaPrecipitationColorTable

/**
 * Keeps input order; an empty list gives an empty list.
 */
fun List<IncaPrecipitationColorTable>.toEntities(countryId: Long): List<IncaPrecipitationColorEntity> {
    return map { it.toEntity(countryId) }
}

fun IncaPrecipitationColorTable.toEntity(countryId: Long): IncaPrecipitationColorEntity {
    return IncaPrecipitationColorEntity(
        countryId = countryId,
        label = this.label,
        color = this.color,
    )
}
