/*
 * Shared lenient JSON format: unknown keys are skipped, defaults are not encoded.
 */
package app.remoteconfig

import kotlinx.serialization.json.Json

object RemoteConfigJsonHolder {
    val jsonFormat = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }
}
