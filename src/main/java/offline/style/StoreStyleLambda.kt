/*
 * An edit block that saves style JSON under the key and its etag under the key plus "_etag", the
 * pair CachedStyleFlow reads back.
 */
package offline.style

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class StoreStyleLambda(
    private val styleKey: String,
    private val styleJson: String,
    private val etag: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(styleKey)] = styleJson
        preferences[stringPreferencesKey("${styleKey}_etag")] = etag
    }
}
