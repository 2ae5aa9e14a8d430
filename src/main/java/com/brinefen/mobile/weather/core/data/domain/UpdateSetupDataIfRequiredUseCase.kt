/*
 * Runs the setup-data update only when the check says it is required, with the check and the
 * update under one lock so overlapping callers do not both update.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UpdateSetupDataIfRequiredUseCase(
    private val isSetupDataUpdateRequiredUseCase: IsSetupDataUpdateRequiredUseCase,
    private val weatherRepository: WeatherRepository,
) {
    suspend operator fun invoke() {
        mutex.withLock {
            if (isSetupDataUpdateRequiredUseCase.invoke()) {
                weatherRepository.updateSetupData()
            }
        }
    }

    companion object {
        /**
         * The lock lives in the companion, so every instance shares the same one.
         */
        private val mutex = Mutex()
    }
}
