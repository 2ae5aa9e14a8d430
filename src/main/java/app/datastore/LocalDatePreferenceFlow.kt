/*
 * Maps each upstream preference snapshot to a LocalDate, emitting the item's default date
 * unchanged when the key holds no day count.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate

@Suppress("FoldInitializerAndIfToElvis")
class LocalDatePreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val item: LocalDatePreferenceItem,
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect { value ->
            // The date is stored as epoch days.
            val stored = value[item.key]
            if (stored == null) {
                collector.emit(item.defaultValue)
                return@collect
            }
            // Day counts are relative to the Unix epoch; negative counts give dates before it.
            collector.emit(LocalDate.fromEpochDays(stored))
        }
    }
}
