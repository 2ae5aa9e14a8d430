package app.datastore

import androidx.datastore.preferences.core.Preferences

// Enum preference item
data class EnumPreferenceItem<E: Enum<E>>(val key: Preferences.Key<String>, val defaultValue: E, val enumClass: Class<E>)
