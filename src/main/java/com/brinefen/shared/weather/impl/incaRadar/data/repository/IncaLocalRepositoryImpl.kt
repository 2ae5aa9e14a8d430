package com.brinefen.shared.weather.impl.incaRadar.data.repository

import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.toExternalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.geo2.Result2
import app.geo2.asResult

internal class IncaLocalRepositoryImpl(
    private val incaDao: IncaDao,
) : IncaLocalRepository {
    /**
     * A missing row is skipped before asResult, so the flow waits for a stored row rather than
     * failing in the mapping.
     */
    override fun getIncaForCountryId(
        countryId: Long,
    ): Flow<Result2<Inca>> = incaDao.getByCountry(countryId)
        .mapNotNull { it?.toExternalModel() }
        .asResult()
}
