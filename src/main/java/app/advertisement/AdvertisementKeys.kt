/*
 * Declares the DataStore preference keys for advertisement data. A fixed string key holds one
 * serialized advertisement, and long keys are built per image URL on demand. Each key is paired
 * with its default value, and the JSON item also carries the class it decodes into.
 */
package app.advertisement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import advertisement.Advertisement
import kotlinx.serialization.json.Json

object AdvertisementKeys {
    /**
     * Built on first use. Unknown JSON fields are skipped when decoding, so extra stored fields do
     * not cause a failure.
     */
    val json by lazy {
        Json { ignoreUnknownKeys = true }
    }

    /**
     * The stored advertisement, as JSON; none stored reads as null.
     */
    @Suppress("UNCHECKED_CAST")
    val advertisement = JsonPreferenceItem(
        stringPreferencesKey("com.brinefen.shared.advertisement.advertisement"),
        null,
        Advertisement::class.java as Class<Advertisement?>,
    )

    /**
     * The URL is appended verbatim to the key name, so each distinct URL gets its own timestamp
     * entry, and a missing entry reads as 0.
     */
    fun lastTrackingCallItem(advertisementImageUrl: String) =
        LongPreferenceItem(
            longPreferencesKey(
                "com.brinefen.shared.advertisement.advertisement_image_last_tracking_call_timestamp.$advertisementImageUrl",
            ),
        )

    data class JsonPreferenceItem<T>
    constructor(
        val key: Preferences.Key<String>,
        val defaultValue: T,
        val jsonClass: Class<T>,
    )

    data class LongPreferenceItem
    constructor(
        val key: Preferences.Key<Long>,
        val defaultValue: Long = 0L,
    )
}
