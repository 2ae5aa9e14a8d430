/*
 * Serves weather texts to the domain layer by passing reference and referenceId straight to
 * WeatherTextLocalRepository and returning its Flow untouched. The local repository's purge is not
 * exposed through this class.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherTexts

import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.domain.common.repository.weatherTexts.WeatherTextRepository
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as DataResult

public class WeatherTextRepositoryImpl(
    private val weatherTextLocalRepository: WeatherTextLocalRepository,
) : WeatherTextRepository {

    override fun getWeatherTexts(
        reference: String,
        referenceId: Long,
    ): Flow<DataResult<List<WeatherText>>> {
        return weatherTextLocalRepository.getWeatherTexts(reference, referenceId)
    }
}
