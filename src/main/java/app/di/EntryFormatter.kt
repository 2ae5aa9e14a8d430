/*
 * Turns one preferences entry into a "key: value" line for PreferencesStringFlow's joinToString.
 */
package app.di

import androidx.datastore.preferences.core.Preferences

object EntryFormatter : (Map.Entry<Preferences.Key<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Preferences.Key<*>, Any>): CharSequence {
        return "${entry.key}: ${entry.value}"
    }
}
