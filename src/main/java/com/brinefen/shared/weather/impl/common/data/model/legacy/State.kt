/*
 * Maps legacy API state DTOs to database state entities, keeping id, country id and name, one per
 * DTO.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.StateDto

internal fun List<StateDto>.toEntities() = map { it.toEntity() }

fun StateDto.toEntity() =
    StateEntity(
        id = id,
        countryId = countryId,
        name = name,
    )
