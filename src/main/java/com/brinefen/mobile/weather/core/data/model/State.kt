/*
 * Converts state records from the network into database entities, renaming id to stateId and
 * keeping countryId and name.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.StateEntity
import com.brinefen.mobile.shared.weather.core.network.model.StateDto

fun List<StateDto>.toEntities() = map(StateDto::toEntity)

fun StateDto.toEntity() = StateEntity(
    stateId = id,
    countryId = countryId,
    name = name
)
