/*
 * Converts legacy precipitation color table rows from the network into database entities. Every
 * row in a list gets the same caller-supplied country id, and the color string is stored unchanged
 * as rgbaColorString.
 */
package com.brinefen.mobile.shared.weather.core.data.model.legacy

import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationColorEntity
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.IncaPrecipitationColorTable

fun List<IncaPrecipitationColorTable>.toEntities(countryId: Long) = map { it.toEntity(countryId) }

fun IncaPrecipitationColorTable.toEntity(countryId: Long) =
    IncaPrecipitationColorEntity(
        countryId = countryId,
        label = label,
        rgbaColorString = color,
    )
