/*
 * Maps stored state rows one-to-one onto State models, copying every field unchanged.
 */
package com.brinefen.shared.weather.impl.common.database.model

import app.geo2.State

fun StateEntity.toExternalModel(): State = State(
    id = id,
    countryId = countryId,
    name = name,
)

fun List<StateEntity>.toExternalModels(): List<State> = map { it.toExternalModel() }
