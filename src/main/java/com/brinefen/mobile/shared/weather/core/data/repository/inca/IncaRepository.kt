/*
 * Declares the app-facing contract for observing a country's Inca record as a Result stream.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.model.Inca

import kotlinx.coroutines.flow.Flow

import result.Result

interface IncaRepository {
    fun getIncaForCountryId(countryId: Long): Flow<Result<Inca?>>
}
