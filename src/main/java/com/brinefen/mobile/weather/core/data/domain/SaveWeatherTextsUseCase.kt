/*
 * Maps text DTOs to entities and replaces the stored texts through the DAO in a single call, with
 * no transaction of its own; null or empty input returns early.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextDao
import com.brinefen.mobile.shared.weather.core.network.model.WeatherTextDto
import com.brinefen.mobile.weather.core.data.model.toEntities

class SaveWeatherTextsUseCase(
    private val weatherTextDao: WeatherTextDao,
) {
    suspend operator fun invoke(weatherTexts: List<WeatherTextDto>?) {
        if (weatherTexts.isNullOrEmpty()) return

        val weatherTextEntities = weatherTexts.toEntities()
        weatherTextDao.replaceAll(weatherTextEntities)
    }
}
