/*
 * Adapts a flow of epoch-second counts into a flow of Instants, converting each element as it
 * arrives.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
internal class LegacyWeatherUpdatedAtFlowMap(
    private val upstream: Flow<Long>,
) : Flow<Instant> {
    override suspend fun collect(collector: FlowCollector<Instant>) {
        // Each collect call starts a fresh upstream collection, so nothing is cached between
        // collectors.
        upstream.collect(LegacyWeatherUpdatedAtFlowMapCollector(collector))
    }
}
