/*
 * Copies a SunEntity's value and index unchanged into the domain Sun model.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.Sun

internal fun SunEntity.toExternalModel() = Sun(
    value = value,
    index = index,
)
