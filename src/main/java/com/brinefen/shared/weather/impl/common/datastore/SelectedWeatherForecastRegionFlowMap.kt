/*
 * Maps each upstream JSON string to a WeatherForecastRegion by decoding it as
 * WeatherForecastRegionDto, falling back to the default region when missing or undecodable; each
 * collect re-subscribes upstream.
 */
package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedWeatherForecastRegionFlowMap(
    private val upstream: Flow<String?>,
    private val impl: WetterDataSourceImpl,
) : Flow<WeatherForecastRegion> {
    override suspend fun collect(collector: FlowCollector<WeatherForecastRegion>) {
        upstream.collect(SelectedWeatherForecastRegionFlowMapCollector(collector, impl))
    }
}
