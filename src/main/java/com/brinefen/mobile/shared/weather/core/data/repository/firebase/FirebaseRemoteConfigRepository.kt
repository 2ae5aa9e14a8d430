/*
 * Defines the remote-config contract: fetchAndActivate loads the values, remoteConfigAvailable
 * reports their availability, and the getters return soft or hard update rules, a Sentry DSN or a
 * signature key, each nullable.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.firebase

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface FirebaseRemoteConfigRepository {
    
    val remoteConfigAvailable: Flow<Boolean>

    fun fetchAndActivate()

    fun getForceUpdateSoft(): ForceUpdate?

    fun getForceUpdateHard(): ForceUpdate?

    fun getSentryDsn(): String?

    fun getSignatureKey(): String?

    enum class RemoteConfigKey(val key: String) {
        // Each string is the parameter name used to look the value up.
        ForceUpdateSoft("android_soft_update"),
        ForceUpdateHard("android_hard_force_update"),
        SentryDsn("android_sentry_dsn"),
        SignatureKey("signature_key")
    }

    /**
     * The serialized field "min_version" maps to minVersion, and either field may be null.
     */
    @Serializable
    data class ForceUpdate(
        val versions: List<String>?,
        @SerialName("min_version") val minVersion: String?
    )
}
