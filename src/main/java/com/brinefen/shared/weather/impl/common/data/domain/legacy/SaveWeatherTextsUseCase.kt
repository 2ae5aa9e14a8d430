/*
 * Converts weather texts with toEntities and writes them through the DAO's replaceAll.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherTextDto

public class SaveWeatherTextsUseCase(
    private val weatherTextDao: WeatherTextDao,
) {
    public suspend operator fun invoke(weatherTexts: List<WeatherTextDto>?) {
        // A null or empty list returns early, so replaceAll is never called with an empty list.
        if (weatherTexts.isNullOrEmpty()) return

        weatherTextDao.replaceAll(weatherTexts.toEntities())
    }
}
