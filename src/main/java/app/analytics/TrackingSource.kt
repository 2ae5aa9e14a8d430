/*
 * Records where an analytics event came from, plus an optional position that defaults to -1. It
 * can travel as a Parcelable or as JSON, and decodeFromString reads that JSON back.
 */
package app.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@Serializable
@Parcelize
data class TrackingSource(
    val source: String,
    val index: Int = -1
) : Parcelable {
    companion object {
        fun decodeFromString(string: String?): TrackingSource? {
            if(string == null) return null

            // Null input or malformed JSON yields null instead of throwing, and the failure is
            // logged at debug level.
            try {
                return Json.decodeFromString<TrackingSource?>(string)
            } catch (e: Exception) {
                // Handle deserialization error
                Timber.d(e, "Failed to decode TrackingSource from string: $string")
                return null
            }
        }
    }
}
