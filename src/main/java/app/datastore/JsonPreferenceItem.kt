package app.datastore

import androidx.datastore.preferences.core.Preferences

// JSON Preference item
data class JsonPreferenceItem<T>(val key: Preferences.Key<String>, val defaultValue: T?, val jsonClass: Class<T>)
