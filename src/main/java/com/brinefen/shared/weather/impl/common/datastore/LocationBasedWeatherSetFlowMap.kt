/*
 * Reports whether a nullable Boolean preference is set at all: any non-null value, true or false,
 * emits true.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationBasedWeatherSetFlowMap(
    private val upstream: Flow<Boolean?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LocationBasedWeatherSetFlowMapCollector(collector))
    }
}
