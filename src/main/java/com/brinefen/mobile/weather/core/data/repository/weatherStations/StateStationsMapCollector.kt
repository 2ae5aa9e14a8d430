/*
 * Performs the same conversion as CountryStationsMapCollector, here for state-scoped entity lists:
 * each incoming list is mapped with toExternalModels and emitted to downstream in arrival order.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.WeatherStation

internal class StateStationsMapCollector(
    private val downstream: FlowCollector<List<WeatherStation>>
) : FlowCollector<List<WeatherStationEntity>> {
    /**
     * There is one downstream emission per source emission, and nothing is buffered or dropped
     * here.
     */
    override suspend fun emit(value: List<WeatherStationEntity>) {
        downstream.emit(value.toExternalModels())
    }
}
