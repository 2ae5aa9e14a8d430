/*
 * Provides one Preferences DataStore for webcam settings, backed by a single named file. Callers
 * get it through providesWebcamsDataStore, which carries the WebcamsDataStore annotation.
 */
package com.brinefen.shared.weather.impl.webcams.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

object DataStoreModule {

    private const val DATASTORE_NAME = "webcams_datastore"
    /**
     * The preferencesDataStore delegate returns one shared instance for this name, so repeated
     * calls never open the same file twice.
     */
    private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
        name = DATASTORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { exception ->
            Timber.tag(TAG).d(exception, "[$DATASTORE_NAME][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
            // A corrupt file is replaced with empty preferences, so later reads get each item's
            // default.
            emptyPreferences()
        },
    )
    private const val TAG = "DataStoreModule"

    private fun getDataStore(context: Context): DataStore<Preferences> = context.datastore

    @WebcamsDataStore
    fun providesWebcamsDataStore(context: Context): DataStore<Preferences> = getDataStore(context)
}
