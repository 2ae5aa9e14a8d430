/*
 * Runs the weather repository's setup-data update only when no states are stored yet, holding one
 * shared lock across the check and the update so a concurrent caller waits and then re-checks.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.usecase.UpdateSetupDataIfRequiredUseCase
import com.brinefen.shared.weather.impl.common.database.dao.StateDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UpdateSetupDataIfRequiredUseCaseImpl(
    private val weatherRepository: WeatherRepository,
    private val stateDao: StateDao,
) : UpdateSetupDataIfRequiredUseCase {

    override suspend operator fun invoke() = mutex.withLock {
        // Only the first emission of the states flow is read, a one-time snapshot where an empty
        // list means setup is needed.
        if (stateDao.getAllStates().first().isEmpty()) {
            weatherRepository.updateSetupData()
        }

        Unit
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares this one lock.
         */
        private val mutex = Mutex()
    }
}
