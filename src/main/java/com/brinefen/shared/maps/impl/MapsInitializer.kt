package com.brinefen.shared.maps.impl

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.map.MapConfigurationProvider
import app.maps.offline.MapsConfigurator
import weather.model.MapScope
import weather.model.WeatherScope
import app.diagnostics2.DiagnosticsFlows
import javax.inject.Inject

/**
 * Startup initializer that refreshes map definitions at startup and again whenever the pro status
 * disagrees with the current configuration.
 */
public class MapsInitializer : Initializer<Unit> {
    @Inject
    public lateinit var mapDefinitionRepository: MapConfigurationProvider

    @Inject
    public lateinit var ioScope: MapScope

    @Inject
    public lateinit var defaultScope: WeatherScope

    @Inject
    public lateinit var proStatusProvider: DiagnosticsFlows

    /**
     * Injection fills the lateinit fields and must run before any of them are used.
     */
    override fun create(context: Context) {
        // load dependency graph
        EntryPointAccessors.fromApplication<MapsConfigurator>(context).configure(this)

        // refresh map definitions immediately
        ioScope.launch { mapDefinitionRepository.refresh() }

        // refresh map definitions if Pro-Status changes
        proStatusProvider.observeSnapshots()
            .combine(mapDefinitionRepository.getConfigurations()) { proStatus, map ->
                if (proStatus
                        .hasProWeather != map?.proRequired
                ) {
                    // Runs when hasProWeather differs from proRequired, or when the configuration
                    // is null. Each new emission from either flow re-checks this.
                    mapDefinitionRepository.refresh()
                }
            }
            .launchIn(defaultScope)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
