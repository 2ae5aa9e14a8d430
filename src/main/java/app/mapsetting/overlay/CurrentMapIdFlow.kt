/*
 * Exposes the current map id stored in preferences as a flow of strings, with one emission for
 * each preferences snapshot from upstream.
 */
package app.mapsetting.overlay

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class CurrentMapIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A missing key yields a fixed default id, so collectors never see null, even before any
        // id has been stored.
        upstream
            .map { prefs -> prefs[stringPreferencesKey("KEY_CURRENT_MAP_ID")] ?: "brinefenOSM" }
            .collect(collector)
    }
}
