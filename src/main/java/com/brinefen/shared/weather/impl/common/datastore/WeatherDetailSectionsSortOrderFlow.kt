/*
 * Turns the stored JSON string flow into a section order list. Each collect subscribes to the
 * source with a fresh WeatherDetailSectionsSortOrderCollector, which decodes, appends missing
 * sections or falls back.
 */
package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherDetailSectionsSortOrderFlow(
    private val source: Flow<String?>,
    private val dataSource: WetterDataSourceImpl
) : Flow<List<WeatherDetailSection>> {
    override suspend fun collect(collector: FlowCollector<List<WeatherDetailSection>>) {
        source.collect(WeatherDetailSectionsSortOrderCollector(collector, dataSource))
    }
}
