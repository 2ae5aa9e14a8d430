/*
 * Stores a snow forecast payload. Both DTO timestamps are converted with Instant.b, and the
 * forecast list is mapped to entities carrying those update and next-update times. Countries taken
 * from those entities are inserted before all precipitation forecasts are replaced. Nothing is
 * written when the DTO, a timestamp, a conversion or the forecast list is null.
 */
package com.brinefen.mobile.weather.core.data.domain

import Rc.i_2 as Instant
import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao
import com.brinefen.mobile.shared.weather.core.database.model.toCountryEntities
import com.brinefen.mobile.shared.weather.core.network.model.SnowForecastsDto
import com.brinefen.mobile.weather.core.data.model.toEntities

class SaveSnowForecastsUseCase(
    private val countryDao: CountryDao,
    private val precipitationForecastDao: PrecipitationForecastDao
) {
    suspend operator fun invoke(snowForecasts: SnowForecastsDto?) {
        // Each return inside this inline let leaves invoke itself, not just the lambda, so any
        // missing value skips both database writes.
        val enrichedForecasts = snowForecasts?.let { dto ->
            val updateInstant = Instant.b(dto.timestamp ?: return) ?: return
            val nextUpdateInstant = Instant.b(dto.nextUpdateTimestamp ?: return) ?: return

            dto.forecasts?.toEntities(
                updateTime = updateInstant,
                nextUpdateTime = nextUpdateInstant,
            )
        } ?: return

        // Countries are stored first; the forecasts are replaced even when no country entities result
        enrichedForecasts.toCountryEntities()?.let { countryDao.insertMany(it) }
        precipitationForecastDao.replaceAllPrecipitationForecasts(enrichedForecasts)
    }
}
