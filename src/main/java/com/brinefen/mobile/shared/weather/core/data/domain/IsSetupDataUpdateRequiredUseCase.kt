/*
 * Reports that setup data needs updating exactly when the first emitted list of stored states is
 * empty.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.StateDao
import kotlinx.coroutines.flow.first

class IsSetupDataUpdateRequiredUseCase(
    private val stateDao: StateDao,
) {
    suspend operator fun invoke(): Boolean = stateDao.getAllStates().first().isEmpty()
}
