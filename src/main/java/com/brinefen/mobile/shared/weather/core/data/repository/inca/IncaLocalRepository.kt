/*
 * Declares the contract for reading a country's Inca record from local storage as a stream.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.model.Inca

import kotlinx.coroutines.flow.Flow

import result.Result

interface IncaLocalRepository {
    fun getIncaForCountryId(countryId: Long): Flow<Result<Inca?>>
}
