/*
 * Declares flows of INCA data from local storage, looked up either by country id or by weather
 * location id.
 */
package com.brinefen.mobile.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.model.Inca
import kotlinx.coroutines.flow.Flow
import result.Resource

interface IncaLocalRepository {

    fun getIncaForCountryId(countryId: Long): Flow<Resource<Inca>>

    fun getIncaForLocationId(weatherLocationId: String): Flow<Resource<Inca>>
}
