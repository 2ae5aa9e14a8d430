/*
 * Maps a temperature DTO into a database entity, putting value, valueMin and valueMax into the
 * valueCelsius fields unchanged.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.TemperatureEntity
import com.brinefen.shared.weather.impl.common.network.model.TemperatureDto

fun TemperatureDto.toEntity(): TemperatureEntity {
    return TemperatureEntity(
        valueCelsius = this.value,
        valueCelsiusMin = this.valueMin,
        valueCelsiusMax = this.valueMax,
    )
}
