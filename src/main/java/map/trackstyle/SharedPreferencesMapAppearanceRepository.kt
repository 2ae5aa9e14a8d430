/*
 * Implements MapSettings on a Preferences DataStore named TrackStyles. Each style property returns
 * a fresh flow over the store's data. That flow calls readTrackStyleOrDefault for every snapshot,
 * which decodes a JSON TrackStyleDto kept under one string key and falls back to a preset.
 */
package map.trackstyle

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.di.BaseWeatherApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import map.MapSettings
import maps.trackstyle.TrackStyleDto
import maps.trackstyle.toTrackStyle
import timber.log.Timber
import tracks.TrackStyle

internal class SharedPreferencesMapAppearanceRepository(
    private val context: BaseWeatherApplication,
) : MapSettings {
    /**
     * Unknown fields are skipped, so entries with extra fields still decode. Non-lenient parsing
     * rejects malformed text, which then yields the preset.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = false
            encodeDefaults = true
        }

    /**
     * Each access builds a new flow object, but all of them read the same DataStore.
     */
    override val colorScheme: Flow<TrackStyle>
        get() = GeneralTrackStyleFlow(context.dataStore.data, this)

    override val zoomScheme: Flow<TrackStyle>
        get() = ReferenceTrackStyleFlow(context.dataStore.data, this)

    override val textScheme: Flow<TrackStyle>
        get() = PlannedTrackStyleFlow(context.dataStore.data, this)

    companion object {
        private const val track_style_store = "TrackStyles"
        // The delegate sits in the companion, so this file name gets one DataStore per process. A
        // corrupt file is replaced by what PreferencesCorruptionHandler returns.
        private val Context.dataStore: DataStore<Preferences> by
            preferencesDataStore(
                name = track_style_store,
                corruptionHandler =
                    ReplaceFileCorruptionHandler(
                        PreferencesCorruptionHandler(),
                    ),
            )

        val generalTrackKey = stringPreferencesKey("KEY_GENERAL_TRACK")
        val referenceTrackKey = stringPreferencesKey("KEY_REFERENCE_TRACK")
        val plannedTrackKey = stringPreferencesKey("KEY_PLANNED_TRACK")

        val userScaleFactor = floatPreferencesKey("user-scale-factor")
        val userArrowScaleFactor = floatPreferencesKey("user-arrow-scale-factor")

        val fullScreenOnClick = booleanPreferencesKey("fullscreen-on-click")

        // Example: with no value under plannedTrackKey, the given blue preset comes back
        // unchanged. A stored string that fails to decode is logged with its key and also yields
        // the preset, so a bad entry does not end the collecting flow.
        fun readTrackStyleOrDefault(
            repository: SharedPreferencesMapAppearanceRepository,
            preferences: Preferences,
            key: Preferences.Key<String>,
            default: TrackStyle,
        ): TrackStyle =
            try {
                val trackStyleString = preferences[key]
                if (trackStyleString != null) {
                    repository.json
                        .decodeFromString(TrackStyleDto.serializer(), trackStyleString)
                        .toTrackStyle()
                } else {
                    default
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to get track style for $key")
                default
            }
    }
}
