/*
 * Supplies the radar preferences by binding the implementation to its domain interface and
 * providing the single data store file behind it. The RadarDataStore qualifier links the two.
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPreferences
import timber.log.Timber

abstract class WeatherRadarPreferencesModule {
    abstract fun bindWeatherRadarPreferences(impl: WeatherRadarPreferencesImpl): WeatherRadarPreferences

    companion object {
        private const val DATASTORE_NAME = "radar_datastore"
        /**
         * The delegate yields one store per process for this name. If the file cannot be read, the
         * handler logs the error and replaces the contents with empty preferences, so every radar
         * setting reads back as its default.
         */
        private val Context.datastore by preferencesDataStore(
            name = DATASTORE_NAME,
            corruptionHandler = ReplaceFileCorruptionHandler { exception ->
                Timber.d(exception, "[$DATASTORE_NAME][ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
                emptyPreferences()
            },
        )

        /**
         * This carries the same qualifier as the impl's constructor parameter, which ties that
         * parameter to this store.
         */
        @RadarDataStore
        fun providesPreferencesDataStore(context: Context): DataStore<Preferences> = context.datastore
    }
}
