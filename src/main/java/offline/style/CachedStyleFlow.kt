/*
 * Turns a stream of preference snapshots into a stream of cached styles. For every snapshot, it
 * reads the style JSON stored under the key and the etag stored under the key plus "_etag". It
 * emits a StyleResponse only when both values are present, and null otherwise.
 */
package offline.style

import app.style.StyleResponse
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedStyleFlow(
    private val upstream: Flow<Preferences>,
    private val styleKey: String,
) : Flow<StyleResponse?> {
    override suspend fun collect(collector: FlowCollector<StyleResponse?>) {
        upstream.collect(CachedStyleCollector(collector, styleKey))
    }

    class CachedStyleCollector(
        private val collector: FlowCollector<StyleResponse?>,
        private val styleKey: String
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val styleResponse = value[stringPreferencesKey(styleKey)]
            val etag = value[stringPreferencesKey("${styleKey}_etag")]
            collector.emit(if (styleResponse != null && etag != null) StyleResponse(styleResponse, etag) else null)
        }
    }
}
