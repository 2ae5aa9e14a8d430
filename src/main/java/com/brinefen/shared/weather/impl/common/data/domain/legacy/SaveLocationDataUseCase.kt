/*
 * Writes legacy API location data into the database by converting countries, states and modified
 * weather locations to entities and storing them through their DAOs, then deleting removed
 * location ids. Each argument is optional, and a null argument or null inner list skips only its
 * own step.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.CountryDao
import com.brinefen.shared.weather.impl.common.database.dao.StateDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.CountryDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.StateDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherLocationsDto

public class SaveLocationDataUseCase(
    private val countryDao: CountryDao,
    private val stateDao: StateDao,
    private val weatherLocationDao: WeatherLocationDao,
) {

    public suspend operator fun invoke(
        countries: List<CountryDto>?,
        states: List<StateDto>?,
        locations: WeatherLocationsDto?,
    ) {
        // Countries go through replaceMany, while states and locations use insert calls.
        countries?.toEntities()?.let { countryDao.replaceMany(it) }
        states?.toEntities()?.let { stateDao.insertStates(it) }
        locations?.modifiedLocations?.toEntities()?.let { weatherLocationDao.insertWeatherLocations(it) }
        // Runs after the insert, so an id listed both as modified and removed ends up deleted.
        locations?.removedLocationIds?.let { weatherLocationDao.deleteWeatherLocationsByIds(it) }
    }
}
