/*
 * Implements WebcamsDataSource on top of the webcam DataStore. Reads and writes both go through
 * the one shared webcamLinesItem, so they use the same key.
 */
package com.brinefen.shared.weather.impl.webcams.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.datastore.getEnumPreferenceFlow
import app.datastore.setPreference
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.domain.webcams.WebcamsDataSource
import kotlinx.coroutines.flow.Flow

class WebcamsDataSourceImpl(
    @WebcamsDataStore val webcamsDataStore: DataStore<Preferences>,
) : WebcamsDataSource {

    override suspend fun setWebcamLines(lines: WebcamLines) {
        // Writes the constant's name as a string, which matches the string key type declared for
        // this item.
        webcamsDataStore.setPreference(PreferenceItems.webcamLinesItem.key, lines.name)
    }

    override fun webcamLinesFlow(): Flow<WebcamLines> = webcamsDataStore.getEnumPreferenceFlow(PreferenceItems.webcamLinesItem)
}
