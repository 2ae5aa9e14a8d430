/*
 * Serves country, state and weather-location data from three DAOs as flows, converting database
 * entities with toExternalModel before each result goes through a(). Single lookups map a nullable
 * row, so a missing id emits null rather than failing. The nearby search asks MapUtil for a box
 * around the device, attaches plain and elevation-penalized distances to each match and sorts by
 * the penalized one. The text search debounces a query flow and swaps in a fresh DAO query for
 * each settled value.
 */
package com.brinefen.mobile.weather.core.data.repository

import M4.a
import M4.a_2

import android.graphics.PointF
import android.location.Location

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.CountryWithStates
import com.brinefen.mobile.shared.weather.core.model.State
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import com.brinefen.mobile.shared.weather.core.model.WeatherLocationSearchResult
import com.brinefen.mobile.weather.core.data.location.MapUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import kotlin.time.Duration.Companion.milliseconds

class WeatherLocationRepositoryImpl(
    private val countryDao: CountryDao,
    private val stateDao: StateDao,
    private val weatherLocationDao: WeatherLocationDao,
) : WeatherLocationRepository {
    companion object {
        /**
         * Query changes closer together than 200 ms are dropped, so typing only starts a search
         * once input pauses.
         */
        private val SEARCH_DEBOUNCE = 200.milliseconds
    }

    override fun getCountriesWithStates(countryIds: List<Int>): Flow<a_2<List<CountryWithStates>>> {
        // Each id gets its own DAO flow; combine waits until every one has emitted, then emits a
        // list in the same order as countryIds and re-emits whenever any single country changes.
        val flows = countryIds.map { countryId -> countryDao.getCountryWithStates(countryId) }
        return combine(flows) { entities -> entities.map { it.toExternalModel() } }.a()
    }

    override fun getCountry(countryId: Long): Flow<a_2<Country?>> {
        return countryDao.getCountryById(countryId).map { it?.toExternalModel() }.a()
    }

    override fun getState(stateId: Long): Flow<a_2<State?>> {
        return stateDao.getStateById(stateId).map { it?.toExternalModel() }.a()
    }

    override fun getWeatherLocationById(weatherLocationId: String): Flow<a_2<WeatherLocation?>> {
        return weatherLocationDao.getWeatherLocationById(weatherLocationId).map { it?.toExternalModel() }.a()
    }

    override fun searchNearbyWeatherLocations(location: Location): Flow<a_2<List<WeatherLocation>>> {
        // If no corners come back, all four bounds reach the DAO as null.
        val corners = MapUtil.getCornersFast(location.latitude, location.longitude, 30000f)
        val topLeft = corners?.get(0)
        val bottomRight = corners?.get(1)

        return weatherLocationDao.getAllNearbyWeatherLocations(
            topLeft?.x?.toFloat(),
            topLeft?.y?.toFloat(),
            bottomRight?.x?.toFloat(),
            bottomRight?.y?.toFloat(),
        ).map { locations ->
            locations
                .map {
                    // The first argument is the raw distance divided by 1000, e.g. 2500 becomes
                    // 2.5; a row missing lat, long or height is measured as if that value were 0.
                    it.toExternalModel(
                        MapUtil.getDistanceBetweenTwoPoints(
                            PointF((it.lat ?: 0f).toFloat(), (it.`long` ?: 0f).toFloat()),
                            PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                        ) / 1000,
                        MapUtil.getDistanceBetweenTwoPointsElevationPenalized(
                            PointF((it.lat ?: 0f).toFloat(), (it.`long` ?: 0f).toFloat()),
                            PointF(location.latitude.toFloat(), location.longitude.toFloat()),
                            it.height?.toDouble() ?: 0.0,
                            location.altitude,
                        ),
                    )
                }
                .sortedBy { it.distancePenalized }
        }.a()
    }

    override fun searchWeatherLocation(query: StateFlow<String>): Flow<a_2<WeatherLocationSearchResult>> {
        return query
            .debounce(SEARCH_DEBOUNCE)
            .flatMapLatest { q ->
                if (q.isBlank()) {
                    // A blank or whitespace-only query emits one empty result that still carries
                    // the query text, without touching the database.
                    flow { emit(WeatherLocationSearchResult(q, emptyList())) }
                } else {
                    // flatMapLatest cancels this DAO flow as soon as a newer debounced query
                    // arrives, so results for an older query are not emitted after the query
                    // changes.
                    weatherLocationDao.searchWeatherLocations(q)
                        .map {
                            WeatherLocationSearchResult(q, it.toExternalModel())
                        }
                }
            }
            .a()
    }
}
