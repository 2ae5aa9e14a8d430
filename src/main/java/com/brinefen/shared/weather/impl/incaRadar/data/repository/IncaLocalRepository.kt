/*
 * Declares a local lookup of Inca data as a flow of Result2 values for each country id.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.repository

import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

interface IncaLocalRepository {
    fun getIncaForCountryId(countryId: Long): Flow<Result2<Inca>>
}
