/*
 * Pairs an Int preference key with a default LocalDate value.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.datetime.LocalDate

data class LocalDatePreferenceItem(val key: Preferences.Key<Int>, val defaultValue: LocalDate)
