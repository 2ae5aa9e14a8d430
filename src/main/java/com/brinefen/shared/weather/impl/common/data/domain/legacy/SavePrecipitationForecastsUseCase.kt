/*
 * Stores precipitation forecasts from a legacy API response. Forecasts become entities stamped
 * with the start and next-update times, the country entities derived from them are inserted, and
 * then all stored forecasts are replaced by the new set.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.CountryDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao
import com.brinefen.shared.weather.impl.common.database.model.toCountryEntities
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationForecastsDto
import app.flow.fromSeconds

public class SavePrecipitationForecastsUseCase(
    private val countryDao: CountryDao,
    private val precipitationForecastDao: PrecipitationForecastDao,
) {

    public suspend operator fun invoke(dto: PrecipitationForecastsDto?) {
        dto ?: return

        // Either timestamp missing ends the call before any write, including the country insert.
        val from = dto.timestamp?.let(::fromSeconds) ?: return
        val to = dto.nextUpdateTimestamp?.let(::fromSeconds) ?: return

        val entities = dto.forecasts?.toEntities(
            timestamp = from,
            nextUpdateTimestamp = to,
        )

        // Runs before the forecast replace, so the derived countries are stored by the time the
        // new forecasts are.
        entities?.toCountryEntities()?.let { countryDao.insertMany(it) }
        entities?.let { precipitationForecastDao.replaceAllPrecipitationForecasts(it) }
    }
}
