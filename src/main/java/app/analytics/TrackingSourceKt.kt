/*
 * Encodes a TrackingSource into the JSON that decodeFromString reads back.
 */
package app.analytics

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun TrackingSource.toJsonString(): String =
    Json.encodeToString(this)
