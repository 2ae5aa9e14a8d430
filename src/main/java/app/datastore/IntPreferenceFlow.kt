/*
 * Maps each upstream preference snapshot to one int, using the item's default when the key is
 * unset.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FoldInitializerAndIfToElvis")
class IntPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val item: IntPreferenceItem,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { value ->
            val stored = value[item.key]
            // A stored 0 is still emitted; only a missing key yields the default.
            if (stored == null) {
                collector.emit(item.defaultValue)
                return@collect
            }
            collector.emit(stored)
        }
    }
}
