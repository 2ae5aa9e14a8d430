/*
 * Converts stored state rows to the domain State model field by field, one at a time or as a list.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.State

fun StateEntity.toExternalModel(): State = State(
    id = id,
    countryId = countryId,
    name = name,
)

fun List<StateEntity>.toExternalModels(): List<State> {
    return map { it.toExternalModel() }
}
