/*
 * Wraps a flow of WeatherStationForLocationEntity lists so that collectors receive
 * WeatherStationForLocation lists, routing the source through a LocationStationsMapCollector when
 * collected.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationForLocationEntity
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

internal class LocationStationsMapFlow(
    private val source: Flow<List<WeatherStationForLocationEntity>>
) : Flow<List<WeatherStationForLocation>> {
    /**
     * Errors or cancellation from source propagate out of this call unchanged, since nothing here
     * catches them.
     */
    override suspend fun collect(collector: FlowCollector<List<WeatherStationForLocation>>) {
        source.collect(LocationStationsMapCollector(collector))
    }
}
