/*
 * Turns the state station entity flow into a model flow by collecting the source through a
 * StateStationsMapCollector whenever this flow is collected.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.model.WeatherStation

internal class StateStationsMapFlow(
    private val source: Flow<List<WeatherStationEntity>>
) : Flow<List<WeatherStation>> {
    /**
     * A new collector is created on each call, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<List<WeatherStation>>) {
        source.collect(StateStationsMapCollector(collector))
    }
}
