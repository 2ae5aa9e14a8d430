/*
 * Implements the domain IncaRepository by passing each country lookup straight to
 * IncaLocalRepository and returning its flow of Result2 values unchanged, so no network fetch
 * happens here.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.repository

import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.repository.IncaRepository
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

internal class IncaRepositoryImpl(
    private val incaLocalRepository: IncaLocalRepository,
) : IncaRepository {
    override fun getIncaForCountryId(countryId: Long): Flow<Result2<Inca>> =
        incaLocalRepository.getIncaForCountryId(countryId)
}
