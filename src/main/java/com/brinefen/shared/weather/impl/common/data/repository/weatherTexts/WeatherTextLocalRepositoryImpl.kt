/*
 * Backs weather texts with WeatherTextDao. Reads convert each stored row to the domain model and
 * wrap the stream with asResult into DataResult values. The purge computes today's date in UTC as
 * an epoch-day count and passes it to the DAO's date-based delete.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherTexts

import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.impl.common.database.dao.WeatherTextDao
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.geo2.Result2 as DataResult
import app.geo2.asResult

public class WeatherTextLocalRepositoryImpl(
    private val weatherTextDao: WeatherTextDao,
) : WeatherTextLocalRepository {

    @OptIn(ExperimentalTime::class)
    override suspend fun deleteOutdatedWeatherTexts() {
        val now = Clock.System.now()
        // Today's date in UTC, as days since the epoch
        val currentLocalDate =
            now.toLocalDateTime(TimeZone.UTC).date.toEpochDays()

        // The value is narrowed with toInt because the DAO takes an Int; current epoch-day counts
        // fit easily in that range.
        weatherTextDao.deleteWeatherTextsByDate(currentLocalDate.toInt())
    }

    override fun getWeatherTexts(reference: String, referenceId: Long): Flow<DataResult<List<WeatherText>>> {
        // The conversion runs again on every emission of the DAO flow, so each new row list
        // reaches callers already converted.
        return weatherTextDao.getWeatherTexts(reference, referenceId)
            .map { list -> list.map { it.toExternalModel(null) } }
            .asResult()
    }
}
