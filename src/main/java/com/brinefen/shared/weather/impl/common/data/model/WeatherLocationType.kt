/*
 * Maps a network location type DTO to the domain type by copying only its name.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.domain.common.model.WeatherLocationType
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationTypeDto

internal fun WeatherLocationTypeDto.toExternalModel(): WeatherLocationType = WeatherLocationType(name = name)
