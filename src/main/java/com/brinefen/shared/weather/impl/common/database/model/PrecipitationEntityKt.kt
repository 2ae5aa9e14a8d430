/*
 * Copies each stored precipitation field unchanged into the domain Precipitation, nulls included,
 * with no validation.
 */
@file:JvmName("PrecipitationEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.Precipitation

fun PrecipitationEntity.toExternalModel(): Precipitation =
    Precipitation(
        value = value,
        probability = probability,
        index = index,
    )
