/*
 * Serves Inca data by delegating every request unchanged to the local repository, with no remote
 * source involved.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.model.Inca

import kotlinx.coroutines.flow.Flow

import result.Result

class IncaRepositoryImpl(
    private val incaLocalRepository: IncaLocalRepository
) : IncaRepository {
    override fun getIncaForCountryId(countryId: Long): Flow<Result<Inca?>> {
        return incaLocalRepository.getIncaForCountryId(countryId)
    }
}
