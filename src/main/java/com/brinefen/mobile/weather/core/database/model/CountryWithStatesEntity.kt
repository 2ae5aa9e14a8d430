/*
 * Pairs one country with its states for conversion into a CountryWithStates.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.CountryWithStates

data class CountryWithStatesEntity(
    val countryEntity: CountryEntity,
    val stateEntities: List<StateEntity>,
)

/**
 * Arguments are positional, so the country must come before the states, in the constructor's
 * order.
 */
fun CountryWithStatesEntity.toExternalModel() = CountryWithStates(
    countryEntity.toExternalModel(),
    stateEntities.toExternalModels()
)
