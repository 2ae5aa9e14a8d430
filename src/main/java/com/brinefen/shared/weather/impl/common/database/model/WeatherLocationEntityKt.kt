/*
 * Maps stored locations to domain models; distances stay null unless passed, and the list form
 * never passes them.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherLocation

/**
 * Arguments are positional, with height before stateId; the literal nulls fill slots the entity
 * has no column for.
 */
internal fun WeatherLocationEntity.toExternalModel(distance: Double? = null, distancePenalized: Double? = null): WeatherLocation =
    WeatherLocation(
        id,
        name,
        height,
        stateId,
        null,
        null,
        lat,
        long,
        type,
        null,
        incaOffsetTop,
        incaOffsetLeft,
        distance,
        distancePenalized,
    )

internal fun List<WeatherLocationEntity>.toExternalModel(): List<WeatherLocation> = map { it.toExternalModel() }
