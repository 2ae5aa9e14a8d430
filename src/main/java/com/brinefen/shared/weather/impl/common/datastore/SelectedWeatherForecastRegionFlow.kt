/*
 * Adapts an untyped source flow into a WeatherForecastRegion flow. Each collect re-collects the
 * source through a fresh SelectedWeatherForecastRegionCollector holding the downstream collector
 * and the data source.
 */
package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedWeatherForecastRegionFlow(
    private val source: Flow<Any?>,
    private val dataSource: WetterDataSourceImpl,
) : Flow<WeatherForecastRegion> {
    override suspend fun collect(collector: FlowCollector<WeatherForecastRegion>) {
        source.collect(SelectedWeatherForecastRegionCollector(collector, dataSource))
    }
}
