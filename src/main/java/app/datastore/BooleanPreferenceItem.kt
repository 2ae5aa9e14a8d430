/*
 * Pairs a boolean preference key with its fallback when nothing is stored.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences

data class BooleanPreferenceItem(
    val key: Preferences.Key<Boolean>,
    val defaultValue: Boolean,
)
