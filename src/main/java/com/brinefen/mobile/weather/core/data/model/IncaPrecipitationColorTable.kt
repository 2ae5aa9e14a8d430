/*
 * Maps precipitation color table rows from the network into database entities, attaching the given
 * countryId to each row so that one country's rows share that key.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationColorEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaPrecipitationColorTable

fun List<IncaPrecipitationColorTable>.toEntities(countryId: Long) =
    map { it.toEntity(countryId) }

fun IncaPrecipitationColorTable.toEntity(countryId: Long) = IncaPrecipitationColorEntity(
    countryId = countryId,
    label = label,
    color = color,
)
