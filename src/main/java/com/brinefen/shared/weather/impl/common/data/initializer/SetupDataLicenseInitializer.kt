/*
 * An App Startup initializer that takes its dependencies from the Hilt singleton graph through an
 * entry point. It then launches a long-lived collector on the injected scope. Each true emission
 * of observeEnabled calls updateSetupData, and null and false emissions are ignored.
 */
package com.brinefen.shared.weather.impl.common.data.initializer

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.diagnostics2.DiagnosticsFlows
import weather.model.MapScope

public class SetupDataLicenseInitializer : Initializer<Unit> {

    @Inject
    public lateinit var proStatusProvider: DiagnosticsFlows

    @Inject
    public lateinit var ioScope: MapScope

    @Inject
    public lateinit var weatherRepository: WeatherRepository

    override fun create(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, SetupDataLicenseInitializerEntryPoint::class.java)
        // The lateinit fields must be filled here before ioScope is read below. App Startup
        // creates this class through its no-argument constructor, so member injection is used.
        entryPoint.inject(this)
        // Refresh the setup data whenever the pro status reports true
        ioScope.launch {
            proStatusProvider.observeEnabled().filterNotNull()
                .filter { it }
                .collect {
                    weatherRepository.updateSetupData()
                }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No other initializer has to run first.
        return emptyList()
    }
}
