/*
 * Maps each upstream JSON string to a deduplicated id list, using the stored default when missing
 * or undecodable; each collect re-subscribes upstream.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteIdsFlowMap(
    private val upstream: Flow<String?>,
    private val impl: WetterDataSourceImpl,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(FavoriteIdsFlowMapCollector(collector, impl))
    }
}
