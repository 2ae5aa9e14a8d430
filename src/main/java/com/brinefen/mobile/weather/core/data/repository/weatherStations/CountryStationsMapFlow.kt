/*
 * Presents a flow of station entity lists as a flow of station models: collecting it collects the
 * source through a CountryStationsMapCollector, which converts each list.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.model.WeatherStation

internal class CountryStationsMapFlow(
    private val source: Flow<List<WeatherStationEntity>>
) : Flow<List<WeatherStation>> {
    /**
     * Each call to collect subscribes to source again with a new collector, and nothing is read
     * before then.
     */
    override suspend fun collect(collector: FlowCollector<List<WeatherStation>>) {
        source.collect(CountryStationsMapCollector(collector))
    }
}
