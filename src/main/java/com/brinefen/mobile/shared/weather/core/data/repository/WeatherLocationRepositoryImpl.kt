/*
 * Serves country, state and weather-location data from three DAOs as flows wrapped by
 * asResourceState, turning each database row into its external model. Nearby search asks MapUtil
 * for a bounding box around a position, loads the rows inside it, and orders them by an
 * elevation-penalized distance. Text search debounces the incoming query and restarts the DAO
 * lookup each time the query changes, so only the newest query's results flow downstream.
 */
package com.brinefen.mobile.shared.weather.core.data.repository

import android.graphics.PointF
import android.location.Location
import com.brinefen.mobile.shared.weather.core.data.location.MapUtil
import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import com.brinefen.mobile.shared.weather.core.model.WeatherLocationSearchResult
import region.Country
import region.CountryWithStates
import region.State
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ou.c1_2
import resource.ResourceState
import resource.asResourceState

class WeatherLocationRepositoryImpl(
    private val countryDao: CountryDao,
    private val stateDao: StateDao,
    private val weatherLocationDao: WeatherLocationDao,
) : WeatherLocationRepository {
    override fun getCountriesWithStates(countryIds: List<Long>): Flow<ResourceState<List<CountryWithStates>>> {
        // combine emits only after every per-country flow has emitted at least once, then re-emits
        // the whole list whenever any one of them changes, keeping the order of countryIds.
        return combine(countryIds.map { countryDao.getCountryWithStates(it) }) { state ->
            state.map { it.toExternalModel() }
        }.asResourceState()
    }

    override fun getCountry(countryId: Long): Flow<ResourceState<Country?>> {
        return countryDao.getCountryById(countryId).map { it?.toExternalModel() }.asResourceState()
    }

    override fun getState(stateId: Long): Flow<ResourceState<State?>> {
        return stateDao.getStateById(stateId).map { it?.toExternalModel() }.asResourceState()
    }

    override fun getWeatherLocationsByIds(weatherLocationIds: List<String>): Flow<ResourceState<List<WeatherLocation>>> {
        return weatherLocationDao.getWeatherLocationsByIds(weatherLocationIds)
            .map { it.toExternalModel() }.asResourceState()
    }

    override fun searchNearbyWeatherLocations(location: Location): Flow<ResourceState<List<WeatherLocation>>> {
        // getCornersFast may return null; the safe calls then pass null bounds straight to the DAO
        // query.
        val corners = MapUtil.getCornersFast(location.latitude, location.longitude, 30_000.0f)
        val topLeft = corners?.get(0)
        val bottomRight = corners?.get(1)
        return weatherLocationDao.getAllNearbyWeatherLocations(
            topLeft?.x?.toFloat(),
            topLeft?.y?.toFloat(),
            bottomRight?.x?.toFloat(),
            bottomRight?.y?.toFloat(),
        ).map {
            // A row with no lat or long is measured from the point 0,0, and a missing height
            // counts as 0.0, because of the ?: defaults below.
            it.map {
                // The plain distance is divided by 1000 before it is stored, while the penalized
                // distance is kept exactly as MapUtil returns it.
                val distance =
                    MapUtil.getDistanceBetweenTwoPoints(
                        PointF(it.lat?.toFloat() ?: 0.0f, it.long?.toFloat() ?: 0.0f),
                        PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                    ) / 1000
                val distancePenalized =
                    MapUtil.getDistanceBetweenTwoPointsElevationPenalized(
                        PointF(it.lat?.toFloat() ?: 0.0f, it.long?.toFloat() ?: 0.0f),
                        PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                        it.height?.toDouble() ?: 0.0,
                        location.altitude,
                    )
                // Results are ordered by penalized distance, lowest first; the plain distance
                // plays no part in the order.
                it.toExternalModel(distance, distancePenalized)
            }.sortedBy { it.distancePenalized }
        }.asResourceState()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun searchWeatherLocation(query: c1_2<String>): Flow<ResourceState<WeatherLocationSearchResult>> {
        // A query reaches the lookup only after 200 ms with no newer value, and flatMapLatest
        // cancels the DAO flow of the previous query, so results for an outdated query cannot
        // arrive after those for the new one.
        return query
            .debounce(SEARCH_DEBOUNCE)
            .flatMapLatest { query ->
                if (query.isBlank()) {
                    // A blank query never reaches the DAO and yields an empty list that still
                    // carries the query text.
                    flow { emit(WeatherLocationSearchResult(query, emptyList())) }
                } else {
                    weatherLocationDao.searchWeatherLocations(query)
                        .map { it.toExternalModel() }
                        .map { WeatherLocationSearchResult(query, it) }
                }
            }.asResourceState()
    }

    companion object {
        private val SEARCH_DEBOUNCE: Duration = 200.toDuration(DurationUnit.MILLISECONDS)
    }
}
