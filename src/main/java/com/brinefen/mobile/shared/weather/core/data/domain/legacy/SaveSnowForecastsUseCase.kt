/*
 * Converts a snow forecast response into precipitation forecast entities stamped with its
 * timestamp and next-update timestamp. It then derives country entities from those forecasts and
 * writes the countries with insertMany before passing the forecasts to
 * replaceAllPrecipitationForecasts.
 */
package com.brinefen.mobile.shared.weather.core.data.domain.legacy

import com.brinefen.mobile.shared.weather.core.data.model.legacy.toEntities
import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao
import com.brinefen.mobile.shared.weather.core.database.model.toCountryEntities
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.SnowForecastsDto
import conversion.TimestampConverter

class SaveSnowForecastsUseCase(
    private val countryDao: CountryDao,
    private val precipitationForecastDao: PrecipitationForecastDao
) {
    suspend operator fun invoke(snowForecasts: SnowForecastsDto?) {
        if (snowForecasts == null) return

        // A null timestamp, next-update timestamp or forecast list ends the call before any
        // database write.
        val timestamp = snowForecasts.timestamp?.let { TimestampConverter.fromTimestamp(it) } ?: return
        val nextUpdateTimestamp =
            snowForecasts.nextUpdateTimestamp?.let { TimestampConverter.fromTimestamp(it) } ?: return
        val forecasts =
            snowForecasts.forecasts?.toEntities(timestamp, nextUpdateTimestamp) ?: return
        val countries = forecasts.toCountryEntities()

        countryDao.insertMany(countries)
        precipitationForecastDao.replaceAllPrecipitationForecasts(forecasts)
    }
}
