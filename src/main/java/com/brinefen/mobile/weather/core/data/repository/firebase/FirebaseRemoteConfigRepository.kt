/*
 * Declares how the app reads remote config: soft and hard force-update rules, an error-reporting
 * DSN and a signature key. Each Parameter pairs a config key with a default value, and the getters
 * return the current values.
 */
package com.brinefen.mobile.weather.core.data.repository.firebase

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface FirebaseRemoteConfigRepository {
    /**
     * Decoded from JSON keyed "versions" and "min_version"; the two update defaults decode to an
     * empty versions list and a null minVersion.
     */
    @Serializable
    data class ForceUpdate(
        @SerialName("versions")
        val versions: List<String>?,
        @SerialName("min_version")
        val minVersion: String?,
    )

    enum class Parameter(val key: String, val default: Any) {
        ForceUpdateSoft("android_soft_update", "{\"versions\":[],\"min_version\":null}"),

        ForceUpdateHard("android_hard_force_update", "{\"versions\":[],\"min_version\":null}"),

        SentryDsn("android_sentry_dsn", "https://SENTRY_PUBLIC_KEY@sentry.example/8"),

        SignatureKey("signature_key", "")
    }

    val remoteConfigAvailable: Flow<Boolean>

    fun fetchAndActivate()
    fun getForceUpdateSoft(): ForceUpdate?
    fun getForceUpdateHard(): ForceUpdate?
    fun getSentryDsn(): String?
    fun getSignatureKey(): String?
}
