package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class FavoriteLegacyIdsFlowMapCollector(
    private val downstream: FlowCollector<List<String>>,
    private val impl: WetterDataSourceImpl,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Falls back to the stored default when the value is missing or cannot be decoded.
        val v = value?.let { runCatching { Json.decodeFromString(ListSerializer(String.serializer()), it) }.getOrNull() }
            ?: PreferenceItems.favoriteLegacyIdsItem.defaultValue.orEmpty()
        // Unlike the non-legacy favorites, duplicates are kept here, so ["a","a"] is emitted as
        // two entries.
        downstream.emit(v)
    }
}
