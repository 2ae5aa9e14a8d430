/*
 * Backs the local weather-text contract with the DAO: reads are mapped row by row to external
 * models and wrapped by asResource, and deletion hands the DAO a cutoff day.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import M4.Resource
import M4.asResource

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.WeatherText

class WeatherTextLocalRepositoryImpl(
    private val weatherTextDao: WeatherTextDao,
) : WeatherTextLocalRepository {
    // Passes today's UTC date as an epoch-day number to the DAO
    override suspend fun deleteOutdatedWeatherTexts() {
        // UTC keeps the cutoff independent of the device time zone; the UTC day after the epoch
        // day yields 1.
        weatherTextDao.deleteWeatherTextsByDate(Clock.System.now().toLocalDateTime(TimeZone.UTC).date.toEpochDays())
    }

    override fun getWeatherTexts(
        reference: String,
        idReference: Long,
    ): Flow<Resource<List<WeatherText>>> {
        // Each row is converted with a null argument, and the DAO's list order is kept.
        return weatherTextDao.getWeatherTexts(reference, idReference).map { list ->
            list.map { it.toExternalModel(null) }
        }.asResource()
    }
}
