/*
 * Gives license storage its own DataStore of preferences type, with no members added.
 */
package app.license

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface LicenseDataStore : DataStore<Preferences>
