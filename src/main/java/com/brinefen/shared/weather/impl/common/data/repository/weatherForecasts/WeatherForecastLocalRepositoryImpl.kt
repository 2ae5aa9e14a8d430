/*
 * Serves the locally stored weather for the chosen forecast region as reactive flows. A region
 * (passed in, or the selected one from WetterDataSource) is resolved through
 * StateForecastMappingDao into a list of weather location ids. Those ids feed WeatherDao, whose
 * rows are turned into Weather models and wrapped in Result. storeStateForecastMapping writes the
 * region-to-location mappings that these lookups read, so the id flows stay empty until it has
 * run.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts

import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.StateForecastMappingDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao
import com.brinefen.shared.weather.impl.common.database.relation.toWeather
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.geo2.Result2 as Result
import app.geo2.asResult
import timber.log.Timber

public class WeatherForecastLocalRepositoryImpl(
    private val stateForecastMappingDao: StateForecastMappingDao,
    private val weatherDao: WeatherDao,
    private val wetterDataSource: WetterDataSource,
) : WeatherForecastLocalRepository {

    /**
     * Because of flatMapLatest, each new id list cancels the previous WeatherDao query, so only
     * the latest region's rows are emitted. Null rows are dropped by mapNotNull, so for ids [a, b]
     * with no row for b the list holds one Weather.
     */
    override fun getMountainWeatherForSelectedRegion(): Flow<Result<List<Weather>>> = Timber.tag(TAG).d("[$TAG][getMountainWeatherForSelectedRegion] called").let {
        getMountainWeatherLocationIdsForRegion()
            .flatMapLatest { ids ->
                weatherDao.getWeatherWithForecastsByIds(ids)
            }
            .map { it.mapNotNull { it?.toWeather() } }
            .asResult()
    }

    override fun getMountainWeatherLocationIdsForRegion(
        region: WeatherForecastRegion?,
    ): Flow<List<String>> = Timber.tag(TAG).d("[$TAG][getMountainWeatherLocationIdsForRegion] called").let {
        // A non-null region becomes a single-emission flow, so the result does not follow later
        // region changes. A null region falls back to the selected-region flow, which re-emits
        // whenever the selection changes.
        val regions = region?.let { flowOf(it) } ?: wetterDataSource.selectedWeatherForecastRegionFlow()
        regions
            .flatMapLatest {
                // The when is used as a value without an else branch, so the compiler requires
                // STATE and COUNTRY to cover every ReferenceType. referenceId is read as a
                // federal-state key or a country key depending on the branch.
                when (it.referenceType) {
                    ReferenceType.STATE -> stateForecastMappingDao.getMountainForFederalState(it.referenceId)
                    ReferenceType.COUNTRY -> stateForecastMappingDao.getMountainForCountry(it.referenceId)
                }
            }
            .map { it.map { it.weatherLocationId } }
    }


    override fun getValleyWeatherForSelectedRegion(): Flow<Result<List<Weather>>> = Timber.tag(TAG).d("[$TAG][getValleyWeatherForSelectedRegion] called").let {

        // Called without an argument, so region takes the default value declared by the interface.
        getValleyWeatherLocationIdsForRegion()
            .flatMapLatest { ids ->
                weatherDao.getWeatherWithForecastsByIds(ids)
            }
            .map { it.mapNotNull { it?.toWeather() } }
            .asResult()
    }

    override fun getValleyWeatherLocationIdsForRegion(
        region: WeatherForecastRegion?,
    ): Flow<List<String>> = Timber.tag(TAG).d("[$TAG][getValleyWeatherLocationIdsForRegion] called").let {
        val regions = region?.let { flowOf(it) } ?: wetterDataSource.selectedWeatherForecastRegionFlow()
        regions
            .flatMapLatest {
                when (it.referenceType) {
                    ReferenceType.STATE -> stateForecastMappingDao.getValleyForFederalState(it.referenceId)
                    ReferenceType.COUNTRY -> stateForecastMappingDao.getValleyForCountry(it.referenceId)
                }
            }
            .map { it.map { it.weatherLocationId } }
    }

    override fun getWeatherForSelectedRegion(): Flow<Result<List<Weather>>> = Timber.tag(TAG).d("[$TAG][getWeatherForSelectedRegion] called").let {
        getWeatherLocationIdsForSelectedRegion()
            .flatMapLatest { ids ->
                weatherDao.getWeatherWithForecastsByIds(ids)
            }
            .map { it.mapNotNull { it?.toWeather() } }
            .asResult()
    }

    /**
     * Has no region parameter and always follows the selected region. It uses the getAll queries,
     * which are not limited to mountain or valley locations.
     */
    override fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>> = Timber.tag(TAG).d("[$TAG][getWeatherLocationIdsForRegion] called").let {
        wetterDataSource.selectedWeatherForecastRegionFlow()
            .flatMapLatest {
                when (it.referenceType) {
                    ReferenceType.COUNTRY -> stateForecastMappingDao.getAllForCountry(it.referenceId)
                    ReferenceType.STATE -> stateForecastMappingDao.getAllForFederalState(it.referenceId)
                }
            }
            .map { it.map { it.weatherLocationId } }
    }

    override suspend fun storeStateForecastMapping(list: List<StateForecastMappingDto>) = Timber.tag(TAG).d("[$TAG][storeStateForecastMapping] called").let {
        // Replaces the stored mappings as a whole after converting the DTOs to entities. Each id
        // flow above re-resolves from whatever this writes.
        stateForecastMappingDao.replaceAll(list.toEntities())
    }

    companion object {
        private const val TAG = "WeatherTextForecastLocalRepositoryImpl"
    }
}
