/*
 * Wraps Firebase Remote Config as the app's remote settings source. The constructor registers a
 * default value for every RemoteConfigKey. fetchAndActivate then pulls server values and sets
 * remoteConfigAvailable to true on success. Each getter reads the current string for its key. The
 * two force-update keys are parsed as JSON into ForceUpdate, and an empty or undecodable value
 * gives null.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.firebase

import com.brinefen.mobile.shared.weather.core.data.repository.firebase.FirebaseRemoteConfigRepository.ForceUpdate
import com.brinefen.mobile.shared.weather.core.data.repository.firebase.FirebaseRemoteConfigRepository.RemoteConfigKey

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlinx.serialization.json.Json

import timber.log.Timber

class FirebaseRemoteConfigRepositoryImpl(
    private val signingKeyFallback: String
) : FirebaseRemoteConfigRepository {
    companion object {
        /**
         * Lenient parsing is off, so malformed JSON fails decoding, while fields the server adds
         * that ForceUpdate lacks are skipped.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = false
        }
    }

    /**
     * Starts false and is only ever set to true, after a fetch-and-activate succeeds; nothing
     * resets it.
     */
    private val _remoteConfigAvailable = MutableStateFlow(false)
    override val remoteConfigAvailable: StateFlow<Boolean> = _remoteConfigAvailable.asStateFlow()

    init {
        // The empty builder block keeps the library's default fetch settings.
        val configSettings = remoteConfigSettings { }
        getRemoteConfig().apply {
            setConfigSettingsAsync(configSettings)

            // Every enum entry gets a default, so getString on any key returns these values until
            // fetched values are activated.
            setDefaultsAsync(RemoteConfigKey.entries.associate { it.key to getRemoteConfigDefaultValue(it) })
        }
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    /**
     * No failure listener is attached, so a failed fetch leaves the flag unchanged and is not
     * logged.
     */
    override fun fetchAndActivate() {
        getRemoteConfig()
            .fetchAndActivate()
            .addOnSuccessListener { _remoteConfigAvailable.value = true }
    }

    /**
     * An empty string gives null without logging; a decode exception is logged and then also gives
     * null.
     */
    override fun getForceUpdateHard(): ForceUpdate? {
        return getRemoteConfig().getString(RemoteConfigKey.ForceUpdateHard.key)
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { json.decodeFromString<ForceUpdate>(it) } }
            ?.onFailure { Timber.e(it, "Unable to decode ${RemoteConfigKey.ForceUpdateHard.key}") }
            ?.getOrNull()
    }

    override fun getForceUpdateSoft(): ForceUpdate? {
        return getRemoteConfig().getString(RemoteConfigKey.ForceUpdateSoft.key)
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { json.decodeFromString<ForceUpdate>(it) } }
            ?.onFailure { Timber.e(it, "Unable to decode ${RemoteConfigKey.ForceUpdateSoft.key}") }
            ?.getOrNull()
    }

    override fun getSentryDsn(): String {
        return getRemoteConfig().getString(RemoteConfigKey.SentryDsn.key)
    }

    /**
     * An empty stored value, including an empty signingKeyFallback default, is returned as null.
     */
    override fun getSignatureKey(): String? {
        return getRemoteConfig().getString(RemoteConfigKey.SignatureKey.key)
            .ifEmpty { null }
    }

    /**
     * The when is exhaustive over the enum, so adding a RemoteConfigKey requires a default branch
     * here.
     */
    private fun getRemoteConfigDefaultValue(key: RemoteConfigKey): String = when (key) {
        RemoteConfigKey.ForceUpdateHard,
        RemoteConfigKey.ForceUpdateSoft -> "{\"versions\":[],\"min_version\":null}"
        RemoteConfigKey.SentryDsn -> "https://YOUR_SENTRY_KEY@sentry.example/8"
        RemoteConfigKey.SignatureKey -> signingKeyFallback
    }
}
