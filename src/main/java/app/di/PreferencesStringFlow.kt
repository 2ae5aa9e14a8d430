/*
 * Turns each Preferences snapshot from upstream into one string of "key: value" lines joined by
 * newlines. Each collect starts a new upstream collection and emits once per snapshot.
 */
package app.di

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferencesStringFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Empty preferences produce an empty string; two entries give "a: 1\nb: 2" with no
                // trailing newline.
                val str = value.asMap().entries.joinToString("\n", transform = EntryFormatter)
                collector.emit(str)
            }
        })
    }
}
