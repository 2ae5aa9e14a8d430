/*
 * Implements IncaRepository by passing both lookups unchanged to IncaLocalRepository, so callers
 * receive exactly the local repository's flows; no remote source or caching is added here.
 */
package com.brinefen.mobile.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.model.Inca
import kotlinx.coroutines.flow.Flow
import result.Resource

class IncaRepositoryImpl(
    private val incaLocalRepository: IncaLocalRepository,
) : IncaRepository {

    override fun getIncaForCountryId(countryId: Long): Flow<Resource<Inca>> = incaLocalRepository.getIncaForCountryId(countryId)

    override fun getIncaForLocationId(weatherLocationId: String): Flow<Resource<Inca>> = incaLocalRepository.getIncaForLocationId(weatherLocationId)
}
