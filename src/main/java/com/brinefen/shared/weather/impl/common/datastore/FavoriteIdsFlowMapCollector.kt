package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class FavoriteIdsFlowMapCollector(
    private val downstream: FlowCollector<List<String>>,
    private val impl: WetterDataSourceImpl,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Falls back to the stored default when the value is missing or cannot be decoded.
        val v = value?.let { runCatching { Json.decodeFromString(ListSerializer(String.serializer()), it) }.getOrNull()?.distinct() }
            ?: PreferenceItems.favoriteIdsItem.defaultValue.orEmpty()
        // Duplicate ids are dropped before emitting, keeping first occurrences, so ["a","b","a"]
        // becomes ["a","b"]; the fallback default is emitted unchanged.
        downstream.emit(v)
    }
}
