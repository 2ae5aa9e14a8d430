/*
 * Declares the remote config values the app reads, their parameter keys and their defaults. Key
 * ties each parameter name to a default: JSON text built by Builder for the structured values, and
 * plain strings for the others. readyFlow lets callers wait until a fetch has finished before they
 * read.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import rating.RateMeMaybeConfig

/**
 * Values the app reads from remote config; each falls back to its key's default until a fetch
 * brings a value.
 */
interface RemoteConfigProvider {
    /**
     * The soft and hard force update parameters share the ForceUpdateConfig shape and differ only
     * by key.
     */
    fun getForceUpdateSoftConfig(): ForceUpdateConfig?

    fun getSentryDsn(): String

    fun getForceUpdateHardConfig(): ForceUpdateConfig?

    fun getSignatureKey(): String?

    fun fetchConfig()

    fun getRateMeMaybeConfig(): RateMeMaybeConfig?

    fun readyFlow(): StateFlow<Boolean>

    /**
     * Field names match the remote JSON; both may be null.
     */
    @Serializable
    data class ForceUpdateConfig(
        @SerialName("versions") val versions: List<String>?,
        @SerialName("min_version") val minVersion: String?,
    )

    /**
     * Writes the structured defaults as the JSON text that remote config holds.
     */
    class Builder {
        // The default is an empty versions list with no minimum version, written with the shared
        // RemoteConfigJsonHolder.jsonFormat.
        fun forceUpdate(): String =
            RemoteConfigJsonHolder.jsonFormat.encodeToString(ForceUpdateConfig.serializer(), ForceUpdateConfig(emptyList(), null))

        // Encodes RateMeMaybeConfig as built by its no-argument constructor, with the same shared
        // format.
        fun rateMeMaybe(): String =
            RemoteConfigJsonHolder.jsonFormat.encodeToString(RateMeMaybeConfig.serializer(), RateMeMaybeConfig())
    }

    /**
     * Each key names a remote config parameter.
     */
    enum class Key(val key: String) {
        ForceUpdateSoftConfig("android_soft_update"),
        ForceUpdateHardConfig("android_hard_force_update"),
        SentryDsn("android_sentry_dsn"),
        SignatureKey("signature_key"),
        RateMeMaybe("rate_me_maybe");

        /**
         * Returns Any because the defaults differ in type. The when has no else branch, so a new
         * key does not compile until it gets a default.
         */
        fun defaultValue(builder: Builder): Any = when (this) {
            ForceUpdateSoftConfig, ForceUpdateHardConfig -> builder.forceUpdate()
            SentryDsn, SignatureKey -> ""
            RateMeMaybe -> builder.rateMeMaybe()
        }
    }
}
