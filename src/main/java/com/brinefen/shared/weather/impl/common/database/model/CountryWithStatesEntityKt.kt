/*
 * Builds a CountryWithStates by mapping the embedded country and its related state list
 * separately.
 */
@file:JvmName("CountryWithStatesEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import app.geo2.CountryWithStates

internal fun CountryWithStatesEntity.toExternalModel(): CountryWithStates {
    return CountryWithStates(
        country = countryEntity.toExternalModel(),
        states = stateEntities.toExternalModels(),
    )
}
