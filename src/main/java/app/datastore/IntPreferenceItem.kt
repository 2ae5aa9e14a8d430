/*
 * Pairs an Int preference key with a default Int value.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences

data class IntPreferenceItem(val key: Preferences.Key<Int>, val defaultValue: Int)
