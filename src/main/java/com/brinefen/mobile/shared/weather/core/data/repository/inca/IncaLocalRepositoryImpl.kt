/*
 * Reads Inca records from the local DAO and exposes them as a Result-wrapped flow of model
 * objects.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.model.Inca

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import result.Result
import result.asResult

class IncaLocalRepositoryImpl(
    private val incaDao: IncaDao
) : IncaLocalRepository {
    /**
     * Each DAO emission is converted to the external model, a missing row stays null, and the
     * stream is then wrapped by asResult.
     */
    override fun getIncaForCountryId(countryId: Long): Flow<Result<Inca?>> {
        return incaDao.getByCountry(countryId)
            .map { it?.toExternalModel() }
            .asResult()
    }
}
