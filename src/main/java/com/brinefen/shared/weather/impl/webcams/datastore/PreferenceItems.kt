/*
 * Holds the preference item for the webcam layout choice. It stores a WebcamLines enum under a
 * string key and defaults to SCROLLABLE.
 */
package com.brinefen.shared.weather.impl.webcams.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.EnumPreferenceItem
import com.brinefen.shared.weather.domain.webcams.WebcamLines

object PreferenceItems {

    val webcamLinesItem by lazy {
        EnumPreferenceItem(
            key = stringPreferencesKey("key_webcam_lines_enum"),
            defaultValue = WebcamLines.SCROLLABLE,
            enumClass = WebcamLines::class.java,
        )
    }
}
