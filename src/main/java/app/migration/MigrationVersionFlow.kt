/*
 * Adapts a preferences flow into a flow of migration versions by wrapping the caller's collector,
 * so each upstream preferences snapshot yields exactly one version value, with no filtering or
 * de-duplication.
 */
package app.migration

import androidx.datastore.preferences.core.Preferences
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored preferences to the saved migration version. */
public class MigrationVersionFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {

    private class MigrationVersionCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Null when the key has never been written.
            val migrationVersion: Int? = value.get(PreferenceItems.migrationVersionItem.key)
            downstream.emit(migrationVersion)
        }
    }

    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(MigrationVersionCollector(collector))
}
