package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

internal class SelectedWeatherForecastRegionFlowMapCollector(
    private val downstream: FlowCollector<WeatherForecastRegion>,
    private val impl: WetterDataSourceImpl,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Falls back to the stored default when the value is missing or cannot be decoded.
        val v = value?.let { runCatching { Json.decodeFromString(WeatherForecastRegionDto.serializer(), it).toDomain() }.getOrNull() }
            ?: PreferenceItems.selectedWeatherForecastRegionItem.defaultValue!!.toDomain()
        downstream.emit(v)
    }
}
