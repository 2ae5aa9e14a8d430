/*
 * Wires login tracking in at app startup. create first fills the injected fields through a Hilt
 * entry point. Then, when an authentication repository is present, it follows that repository's
 * event flow and passes each change of user id to unusedScope.setUserId, running in
 * ioCoroutineScope.
 */
package com.brinefen.shared.analytics.impl.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import ee.AuthenticationRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kp.UnusedScope
import weather.model.MapScope
import yc.EntryPoint
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

public class AnalyticsProviderInitializer : Initializer<Unit> {
    @Inject
    public lateinit var ioCoroutineScope: MapScope

    @Inject
    public lateinit var unusedScope: UnusedScope

    @Inject
    public lateinit var authenticationRepository: Optional<AuthenticationRepository>

    /**
     * Injection has to run first, because every field is lateinit and reading one earlier throws.
     * An empty Optional starts nothing. A null event maps to a null user id, and the same id
     * repeated in a row reaches setUserId only once.
     */
    override fun create(context: Context) {
        // load dependencies
        EntryPointAccessors.fromApplication<EntryPoint>(context).inject(this)

        // track any login events
        authenticationRepository.getOrNull()?.eventFlow()
            ?.map { event -> event?.userId }
            ?.distinctUntilChanged()
            ?.onEach { userId -> unusedScope.setUserId(userId) }
            ?.launchIn(ioCoroutineScope)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
