/*
 * Rewrites the stored station links of weather locations from the legacy mapping list, one
 * replacement per mapping entry; a null list does nothing.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsMappingsDto

class SaveWeatherStationMappingsUseCase(private val weatherLocationWeatherStationDao: WeatherLocationWeatherStationDao) {

    suspend operator fun invoke(weatherStationMappingsDto: List<WeatherStationsMappingsDto>?) {
        weatherStationMappingsDto
            ?.forEach {
                // Because forEach is inline, this return leaves invoke itself, so the first entry
                // without a location id ends all further replacements.
                it.weatherLocationId ?: return
                // The items come from converting the whole list, not only this entry, with null
                // results dropped.
                weatherLocationWeatherStationDao.replaceAllForWeatherLocationId(
                    weatherLocationId = it.weatherLocationId,
                    items = weatherStationMappingsDto.toEntities().filterNotNull(),
                )
            }
    }
}
