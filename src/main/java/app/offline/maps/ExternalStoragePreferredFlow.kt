/*
 * Turns each Preferences snapshot from the source flow into the external-storage flag, read with
 * the repository's key; an absent entry emits false.
 */
package app.offline.maps

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalStoragePreferredFlow(
    private val source: Flow<Preferences>,
    private val repository: OfflineMapRepositoryImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { preference ->
            collector.emit(preference[repository.externalStoragePreferredKey] ?: false)
        }
    }
}
