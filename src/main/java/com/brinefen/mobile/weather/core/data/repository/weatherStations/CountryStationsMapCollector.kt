/*
 * Converts each list of station entities that a source flow delivers into station models with
 * toExternalModels, and forwards the result to the wrapped downstream collector, one emission per
 * incoming list.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.WeatherStation

internal class CountryStationsMapCollector(
    private val downstream: FlowCollector<List<WeatherStation>>
) : FlowCollector<List<WeatherStationEntity>> {
    /**
     * Suspends until downstream finishes with the converted list, so lists are delivered in the
     * order the source sent them.
     */
    override suspend fun emit(value: List<WeatherStationEntity>) {
        downstream.emit(value.toExternalModels())
    }
}
