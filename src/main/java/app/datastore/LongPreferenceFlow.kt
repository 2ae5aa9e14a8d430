/*
 * Maps each upstream preference snapshot to one long, using the item's default whenever the key
 * has no stored value.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FoldInitializerAndIfToElvis")
class LongPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val item: LongPreferenceItem,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each snapshot produces exactly one emission, whichever branch runs.
        upstream.collect { value ->
            val stored = value[item.key]
            if (stored == null) {
                collector.emit(item.defaultValue)
                return@collect
            }
            collector.emit(stored)
        }
    }
}
