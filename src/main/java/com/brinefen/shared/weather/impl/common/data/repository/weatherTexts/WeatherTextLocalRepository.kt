/*
 * Declares the local store contract for weather texts: a suspend purge of outdated entries and a
 * Flow lookup by reference and referenceId.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherTexts

import com.brinefen.shared.weather.domain.common.model.WeatherText
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as DataResult

public interface WeatherTextLocalRepository {

    suspend fun deleteOutdatedWeatherTexts()
    fun getWeatherTexts(reference: String, referenceId: Long): Flow<DataResult<List<WeatherText>>>
}
