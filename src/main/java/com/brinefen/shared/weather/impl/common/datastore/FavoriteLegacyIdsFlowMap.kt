/*
 * Maps each upstream JSON string to an id list with duplicates and order kept, using the stored
 * default when missing or undecodable.
 */
package com.brinefen.shared.weather.impl.common.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteLegacyIdsFlowMap(
    private val upstream: Flow<String?>,
    private val impl: WetterDataSourceImpl,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(FavoriteLegacyIdsFlowMapCollector(collector, impl))
    }
}
