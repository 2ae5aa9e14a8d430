/*
 * Declares how Inca data for a country id is obtained, as a Flow of Result2-wrapped Inca values.
 */
package com.brinefen.shared.weather.domain.incaRadar.repository

import app.geo2.Result2
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import kotlinx.coroutines.flow.Flow

interface IncaRepository {
    fun getIncaForCountryId(countryId: Long): Flow<Result2<Inca>>
}
