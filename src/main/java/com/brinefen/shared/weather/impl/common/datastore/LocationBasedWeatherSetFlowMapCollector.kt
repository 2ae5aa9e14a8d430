/*
 * Emits true for any non-null upstream value and false for null.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class LocationBasedWeatherSetFlowMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A stored false still yields true.
        val v = value != null
        downstream.emit(v)
    }
}
