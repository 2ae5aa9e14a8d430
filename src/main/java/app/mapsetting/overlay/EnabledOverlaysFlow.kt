/*
 * Turns each preferences snapshot into the set of enabled overlay ids, read from a string-set
 * preference.
 */
package app.mapsetting.overlay

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class EnabledOverlaysFlow(
    private val upstream: Flow<Preferences>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // An absent key maps to an empty set, so later membership checks treat every overlay as
        // disabled.
        upstream.map { prefs -> prefs[stringSetPreferencesKey("KEY_ENABLED_OVERLAYS")] ?: emptySet() }.collect(collector)
    }
}
