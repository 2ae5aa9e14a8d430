/*
 * Converts each upstream Long, read as whole seconds since the Unix epoch, into an Instant and
 * forwards it at once.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
internal class LegacyWeatherUpdatedAtFlowMapCollector(
    private val downstream: FlowCollector<Instant>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // For example, 60 maps to one minute past the epoch.
        val v = Instant.fromEpochSeconds(value)
        downstream.emit(v)
    }
}
