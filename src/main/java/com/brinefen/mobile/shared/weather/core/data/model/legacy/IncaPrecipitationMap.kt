/*
 * Converts legacy precipitation map frames from the network into database entities tagged with the
 * caller's country id. srcImageUrl becomes url, formattedTime becomes label and timestamp becomes
 * time, while the forecast and current flags are copied as they are.
 */
package com.brinefen.mobile.shared.weather.core.data.model.legacy

import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationMapEntity
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.IncaPrecipitationMapDto

fun List<IncaPrecipitationMapDto>.toEntities(countryId: Long) = map { it.toEntity(countryId) }

fun IncaPrecipitationMapDto.toEntity(countryId: Long) =
    IncaPrecipitationMapEntity(
        countryId = countryId,
        url = srcImageUrl,
        label = formattedTime,
        time = timestamp,
        isForecast = isForecast,
        isCurrent = isCurrent,
    )
