package com.brinefen.shared.maps.impl

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.map.MapConfigurationProvider
import app.maps.offline.MapDefinitionsRefresher
import app.maps.offline.MapsConfigurator
import app.maps.offline.ProStatusWatcher
import weather.model.MapScope
import weather.model.WeatherScope
import app.diagnostics2.DiagnosticsFlows
import javax.inject.Inject

/**
 * Startup initializer that refreshes map definitions at startup and takes pro overlays and pro
 * styles out of the configuration whenever the pro status is not a subscription.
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
        ioScope.launch { MapDefinitionsRefresher(this@MapsInitializer).refresh() }

        // check the configuration against the Pro-Status whenever either changes
        proStatusProvider.observeSnapshots()
            .combine(mapDefinitionRepository.configurations.filterNotNull()) { proStatus, map ->
                // Each new emission from either flow re-checks the configuration against the
                // entitlement.
                ProStatusWatcher(this).onStatusChanged(proStatus, map)
            }
            .launchIn(defaultScope)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
