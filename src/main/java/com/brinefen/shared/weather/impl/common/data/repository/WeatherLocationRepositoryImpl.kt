/*
 * Serves country, state and weather-location data from three DAOs as flows, converting database
 * entities to external models and wrapping each flow with asResult. The nearby search builds a
 * bounding box around the device and queries the DAO for that box. It then adds a plain and an
 * elevation-penalized distance to each match and sorts by the penalized one. The text search
 * debounces a query StateFlow and switches to a new DAO query for each settled value. The injected
 * DAOs are the only state the methods share.
 */
package com.brinefen.shared.weather.impl.common.data.repository

import android.graphics.PointF
import app.geo2.Country
import app.geo2.CountryWithStates
import app.geo2.Result2 as Result
import app.geo2.State
import app.geo2.asResult
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.model.WeatherLocationSearchResult
import com.brinefen.shared.weather.domain.common.repository.WeatherLocationRepository
import com.brinefen.shared.weather.impl.common.data.location.MapUtil
import com.brinefen.shared.weather.impl.common.data.location.PointDouble
import com.brinefen.shared.weather.impl.common.database.dao.CountryDao
import com.brinefen.shared.weather.impl.common.database.dao.StateDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import weather.model.DeviceLocation
import kotlin.time.Duration.Companion.milliseconds

public class WeatherLocationRepositoryImpl(
    private val countryDao: CountryDao,
    private val stateDao: StateDao,
    private val weatherLocationDao: WeatherLocationDao,
) : WeatherLocationRepository {
    /**
     * combine emits only after every per-country flow has emitted, and the list keeps the order of
     * countryIds; an empty id list gives a flow that emits nothing.
     */
    override fun getCountriesWithStates(countryIds: List<Long>): Flow<Result<List<CountryWithStates>>> =
        combine(
            countryIds.map { countryDao.getCountryWithStates(it) },
        ) { it.map { countryWithState -> countryWithState.toExternalModel() } }
            .asResult()

    /**
     * A missing country stays a null value in the result rather than an error.
     */
    override fun getCountry(id: Long): Flow<Result<Country?>> =
        countryDao
            .getCountryById(id)
            .map { it?.toExternalModel() }
            .asResult()

    override fun getState(id: Long): Flow<Result<State?>> =
        stateDao
            .getStateById(id)
            .map { it?.toExternalModel() }
            .asResult()

    override fun getWeatherLocationsByIds(weatherLocationIds: List<String>): Flow<Result<List<WeatherLocation>>> =
        weatherLocationDao
            .getWeatherLocationsByIds(weatherLocationIds)
            .map { it.toExternalModel() }
            .asResult()

    /**
     * corners may be null, in which case all four bounds reach the DAO as null.
     */
    override fun searchNearbyWeatherLocations(location: DeviceLocation): Flow<Result<List<WeatherLocation>>> {
        val maxDistance = 30000F
        val corners = MapUtil.getCornersFast(location.latitude, location.longitude, maxDistance)
        // Index 0 is used as the north-west corner and index 1 as the south-east corner, with x
        // read as latitude and y as longitude.
        val pNW: PointDouble? = corners?.get(0)
        val pSE: PointDouble? = corners?.get(1)

        return weatherLocationDao
            .getAllNearbyWeatherLocations(
                latMin = pNW?.x?.toFloat(),
                lonMin = pNW?.y?.toFloat(),
                latMax = pSE?.x?.toFloat(),
                lonMax = pSE?.y?.toFloat(),
            ).map { result ->
                result
                    .map { entity ->
                        val distance =
                            MapUtil.getDistanceBetweenTwoPoints(
                                PointF(entity.lat?.toFloat() ?: 0F, entity.long?.toFloat() ?: 0F),
                                PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                            ) / 1000.0
                        // Missing latitude, longitude or height fall back to 0, so an entity
                        // without coordinates is measured from the point 0,0. Both distances are
                        // recomputed on every DAO emission.
                        val distancePenalized =
                            MapUtil.getDistanceBetweenTwoPointsElevationPenalized(
                                PointF(entity.lat?.toFloat() ?: 0F, entity.long?.toFloat() ?: 0F),
                                PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                                entity.height?.toDouble() ?: 0.0,
                                location.altitude,
                            )
                        // sortedBy is ascending and stable, so the smallest penalized distance
                        // comes first and ties keep the DAO's order.
                        entity.toExternalModel(
                            distance = distance,
                            distancePenalized = distancePenalized,
                        )
                    }.sortedBy { it.distancePenalized }
            }.asResult()
    }

    /**
     * flatMapLatest cancels the DAO flow of the previous query as soon as a newer settled query
     * arrives.
     */
    override fun searchWeatherLocation(query: StateFlow<String>): Flow<Result<WeatherLocationSearchResult>> =
        query
            .debounce(SEARCH_DEBOUNCE)
            .flatMapLatest { searchQuery ->
                if (searchQuery.isBlank()) {
                    // Blank input such as three spaces skips the DAO and emits an empty list, but
                    // keeps the raw query text.
                    flow { emit(WeatherLocationSearchResult(searchQuery, emptyList())) }
                } else {
                    // Each result carries the query that produced it, so a consumer can match a
                    // list to its text.
                    weatherLocationDao
                        .searchWeatherLocations(searchQuery)
                        .map { it.toExternalModel() }
                        .map { WeatherLocationSearchResult(searchQuery, it) }
                }
            }.asResult()

    public companion object {
        // Typing "a", "ab" and "abc" within 200 ms of each other starts only one search, for
        // "abc".
        private val SEARCH_DEBOUNCE = 200.milliseconds
    }
}
