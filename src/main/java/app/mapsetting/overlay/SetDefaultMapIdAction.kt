package app.mapsetting.overlay

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetDefaultMapIdAction {
    /**
     * Writes the same fallback id that CurrentMapIdFlow uses when no id is stored.
     */
    fun apply(prefs: MutablePreferences) {
        // Resets the current map id to the default map
        prefs[stringPreferencesKey("KEY_CURRENT_MAP_ID")] = "brinefenOSM"
    }
}
