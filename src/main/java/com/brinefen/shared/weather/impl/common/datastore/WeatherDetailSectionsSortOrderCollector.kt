package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Maps the stored JSON string to a List<WeatherDetailSection>.
 * Entries missing from the stored list are appended at the end; when nothing is stored or the
 * string can't be decoded, the default order is emitted.
 */
internal class WeatherDetailSectionsSortOrderCollector(
    private val collector: FlowCollector<List<WeatherDetailSection>>,
    private val dataSource: WetterDataSourceImpl
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Map the stored JSON string to the list of enums, applying defaults if needed.
        val storedList = if (value != null) {
            // A malformed or outdated string decodes to null here, so the default order is used
            // instead of throwing out of the flow.
            runCatching {
                Json.decodeFromString<List<WeatherDetailSection>>(value)
            }.getOrNull()
        } else {
            null
        }

        val result = if (storedList != null) {
            // Ensure all enum entries are present, appending missing ones.
            val allEnums = WeatherDetailSection.entries
            // Keeps the stored order and adds entries absent from it in declaration order, e.g.
            // stored [B, A] with entries A, B, C gives [B, A, C].
            val newEnums = allEnums.filter { it !in storedList }
            storedList + newEnums
        } else {
            // Used both when nothing is stored and when decoding failed.
            PreferenceItems.weatherDetailSectionsSortOrderItem.defaultValue.orEmpty()
        }
        collector.emit(result)
    }
}
