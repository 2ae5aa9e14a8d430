/*
 * Runs the repository's setup-data update only while the state table is empty, holding a mutex so
 * overlapping callers check and update one at a time.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UpdateSetupDataIfRequiredUseCase constructor(
	private val weatherRepository: WeatherRepository,
	private val stateDao: StateDao,
) {
	suspend operator fun invoke() {
		// Ensure that this can only run once before finishing
		mutex.withLock {
			if (stateDao.getAllStates().first().isEmpty()) {
				weatherRepository.updateSetupData()
			}
		}
	}

	companion object {
		/**
		 * Lives in the companion, so every instance shares this one lock.
		 */
		private val mutex = Mutex()
	}
}
