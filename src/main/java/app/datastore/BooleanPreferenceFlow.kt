/*
 * Maps each preference snapshot from upstream to one boolean, falling back to the item's default
 * when its key is absent.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FoldInitializerAndIfToElvis")
class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val item: BooleanPreferenceItem,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One emission per snapshot; repeated equal values are not filtered here.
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
