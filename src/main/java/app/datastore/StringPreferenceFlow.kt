/*
 * Adapts a Preferences flow into a String flow that reads one item key and substitutes the item
 * default.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for a StringPreferenceItem
 * @param source - Flow<Preferences>
 * @param item - The StringPreferenceItem
 */
class StringPreferenceFlow(
    private val source: Flow<Preferences>,
    private val item: StringPreferenceItem,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            val mybool = value[item.key]
            // Emits on every upstream snapshot, even if this key is unchanged.
            collector.emit(mybool ?: item.defaultValue)
        }
    }
}
