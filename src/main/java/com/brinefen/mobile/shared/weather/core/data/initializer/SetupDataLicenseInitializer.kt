/*
 * Runs at app startup as an androidx startup initializer. It fills its fields from the Hilt
 * application entry point, then starts a coroutine on the injected IO scope. That coroutine
 * watches the pro status flow and asks the weather repository to update its setup data on every
 * true value.
 */
package com.brinefen.mobile.shared.weather.core.data.initializer

import android.content.Context
import androidx.startup.Initializer
import bk.IoScope
import ck.ProStatus
import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SetupDataLicenseInitializer : Initializer<Unit> {

    @Inject
    lateinit var proStatusProvider: ProStatus

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var ioScope: IoScope

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        // Injection has to happen before the launch below, because reading a lateinit field that
        // was never set throws.
        EntryPointAccessors
            .fromApplication(
                context = context.applicationContext,
                entryPoint = SetupDataLicenseInitializerEntryPoint::class.java
            )
            .inject(this)

        // Refresh the setup data whenever the pro status turns true
        ioScope.launch {
            // Collection lasts as long as ioScope stays active, and false values are dropped by
            // the filter.
            proStatusProvider
                .isProFlow()
                .filter { it }
                .collect { weatherRepository.updateSetupData() }
        }
    }
}
