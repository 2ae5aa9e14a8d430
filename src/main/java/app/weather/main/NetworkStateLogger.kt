package app.weather.main

import ft.h_2
import timber.log.Timber

object NetworkStateLogger : h_2<Boolean> {
    /**
     * Logs every emitted value without filtering, including repeats.
     */
    override suspend fun emit(value: Boolean) { Timber.n("MainActivityViewModel").a("Network state changed: $value (isOnline)") }
}
