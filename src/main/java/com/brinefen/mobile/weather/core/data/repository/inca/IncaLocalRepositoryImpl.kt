/*
 * Reads INCA data from the local database as Resource flows. Country lookups map the DAO row
 * directly. Location lookups observe the location and read country 1's data only when the use case
 * reports the location as visible; otherwise they emit null.
 */
package com.brinefen.mobile.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.Inca
import com.brinefen.mobile.weather.core.data.domain.IsVisibleOnIncaAustriaUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import result.Resource
import result.asResult

class IncaLocalRepositoryImpl(
    private val incaDao: IncaDao,
    private val weatherLocationDao: WeatherLocationDao,
    private val isVisibleOnIncaAustriaUseCase: IsVisibleOnIncaAustriaUseCase,
) : IncaLocalRepository {

    override fun getIncaForCountryId(countryId: Long): Flow<Resource<Inca>> = incaDao.getByCountry(countryId)
        .map { it?.toExternalModel() }
        .asResult()

    /**
     * filterNotNull suppresses output until the location exists, and flatMapLatest cancels the
     * previous inner flow on each location emission, so visibility is checked again for every
     * update.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getIncaForLocationId(weatherLocationId: String): Flow<Resource<Inca>> = weatherLocationDao.getWeatherLocationWithStateById(weatherLocationId)
        .filterNotNull()
        .flatMapLatest { weatherLocation ->
            val isVisibleOnIncaAustria = isVisibleOnIncaAustriaUseCase(weatherLocation)
            // Emits a single null instead of an empty flow, so collectors still receive a value
            // for hidden locations.
            if (!isVisibleOnIncaAustria) return@flatMapLatest flowOf<Inca?>(null)
            // 1 is the country id of the Austrian INCA data
            incaDao.getByCountry(1L).map { it?.toExternalModel() }
        }
        .asResult()
}
