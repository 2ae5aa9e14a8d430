package app.datastore

import androidx.datastore.preferences.core.Preferences

// Long preference item
data class LongPreferenceItem(val key: Preferences.Key<Long>, val defaultValue: Long)
