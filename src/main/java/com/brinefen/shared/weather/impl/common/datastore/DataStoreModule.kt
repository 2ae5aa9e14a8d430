/*
 * Provides two preferences DataStores to Dagger, each on its own file name, as singletons told
 * apart by qualifier annotations. Each store comes from a preferencesDataStore property delegate
 * on Context and has its own corruption handler. When a file cannot be read, that handler logs the
 * exception at debug level, tagged with the store's name. It then returns empty preferences, so
 * the store replaces the file and starts with no saved values instead of failing.
 */
package com.brinefen.shared.weather.impl.common.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
internal object DataStoreModule {
    private const val OLD_DATASTORE_NAME = "user_preferences"
    private const val DATASTORE_NAME = "wetter_datastore"
    private const val TAG = "DataStoreModule"

    /**
     * Each delegate builds its store on first access and returns that same instance afterwards;
     * DataStore allows only one active instance per file in a process, so the two delegates must
     * keep distinct names.
     */
    private val Context.datastore by preferencesDataStore(
        name = DATASTORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler(::datastoreCorruptionHandler),
    )

    private val Context.legacyDatastore by preferencesDataStore(
        name = OLD_DATASTORE_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler(::legacyDatastoreCorruptionHandler),
    )

    @JvmName("datastoreCorruptionHandler")
    internal fun datastoreCorruptionHandler(it: CorruptionException): Preferences {
        Timber.tag(TAG).d(it, "[$DATASTORE_NAME][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        // Because the handler returns empty preferences, every value saved in the corrupted file
        // is lost and later reads see only defaults.
        return emptyPreferences()
    }

    internal fun legacyDatastoreCorruptionHandler(it: CorruptionException): Preferences {
        Timber.tag(TAG).d(it, "[$OLD_DATASTORE_NAME][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        return emptyPreferences()
    }

    @LegacyWetterDataStore
    @Provides
    @Singleton
    fun providesLegacyWetterDataStore(context: Context): DataStore<Preferences> {
        // Both providers return the delegate's cached store, so @Singleton matches the instance
        // the delegate already reuses.
        return context.legacyDatastore
    }

    @WetterDataStore
    @Provides
    @Singleton
    fun providesWetterDataStore(context: Context): DataStore<Preferences> {
        return context.datastore
    }
}
