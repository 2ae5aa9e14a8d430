package app.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * Basic item types
 */
data class StringPreferenceItem(val key: Preferences.Key<String>, val defaultValue: String)
