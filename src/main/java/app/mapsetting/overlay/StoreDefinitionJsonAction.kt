/*
 * Writes the given catalog into preferences as a JSON string, encoded with the repository's Json
 * instance.
 */
package app.mapsetting.overlay

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import mapsetting.dto.MapCatalogResponse

internal class StoreDefinitionJsonAction(
    private val repository: MapDefinitionRepositoryImpl,
    private val catalog: MapCatalogResponse
) {
    fun apply(prefs: MutablePreferences) {
        // Assigning to this key replaces any previously stored catalog JSON.
        prefs[stringPreferencesKey("KEY_JSON_MAP_RESPONSE")] =
            repository.json.encodeToString(MapCatalogResponse.serializer(), catalog)
    }
}
