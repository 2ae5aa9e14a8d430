/*
 * Wraps the Firebase Remote Config singleton for the app's remote settings. On construction it
 * applies the settings and registers a default for every parameter entry. fetchAndActivate sets
 * the shared availability flow to true once a fetch and activation succeeds. The getters read
 * string values: empty strings become null, and the force-update parameters are decoded from JSON.
 */
package com.brinefen.mobile.weather.core.data.repository.firebase

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

class FirebaseRemoteConfigRepositoryImpl : FirebaseRemoteConfigRepository {

    /**
     * Starts false and is only ever set to true; a failed fetch leaves it unchanged, so observers
     * get no signal on failure.
     */
    private val _remoteConfigAvailable = MutableStateFlow(false)
    override val remoteConfigAvailable = _remoteConfigAvailable.asStateFlow()

    init {
        // Get Remote Config instance
        val remoteConfig = remoteConfig

        // Set Remote Config Settings
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .apply { initSettings(this) }
            .build()
        // Neither this Task nor the defaults Task below is awaited, so the constructor returns
        // before either has been applied.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Set default values
        val remoteConfigDefaults = FirebaseRemoteConfigRepository.Parameter.entries.associate { it.key to it.default }
        remoteConfig.setDefaultsAsync(remoteConfigDefaults)
    }

    private fun initSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        // The default settings are kept
    }

    /**
     * The getter looks up Firebase.remoteConfig again on every access instead of keeping a
     * reference.
     */
    private val remoteConfig: FirebaseRemoteConfig get() = Firebase.remoteConfig

    override fun fetchAndActivate() {
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                _remoteConfigAvailable.value = true
            }
    }

    /**
     * An empty string gives null without decoding; a decode failure is logged and also gives null,
     * so callers see missing and malformed payloads alike as null.
     */
    override fun getForceUpdateHard() = remoteConfig.getString(FirebaseRemoteConfigRepository.Parameter.ForceUpdateHard.key)
        .takeIf { it.isNotEmpty() }
        ?.let {
            runCatching {
                json.decodeFromString<FirebaseRemoteConfigRepository.ForceUpdate>(it)
            }.onFailure { e ->
                Timber.e(e, "Unable to decode ${FirebaseRemoteConfigRepository.Parameter.ForceUpdateHard.key}")
            }.getOrNull()
        }

    /**
     * Works the same as getForceUpdateHard, but reads the soft-update key.
     */
    override fun getForceUpdateSoft() = remoteConfig.getString(FirebaseRemoteConfigRepository.Parameter.ForceUpdateSoft.key)
        .takeIf { it.isNotEmpty() }
        ?.let {
            runCatching {
                json.decodeFromString<FirebaseRemoteConfigRepository.ForceUpdate>(it)
            }.onFailure { e ->
                Timber.e(e, "Unable to decode ${FirebaseRemoteConfigRepository.Parameter.ForceUpdateSoft.key}")
            }.getOrNull()
        }

    /**
     * Unlike getSignatureKey, an empty value is returned as is rather than as null.
     */
    override fun getSentryDsn(): String = remoteConfig.getString(FirebaseRemoteConfigRepository.Parameter.SentryDsn.key)

    override fun getSignatureKey(): String? = remoteConfig.getString(FirebaseRemoteConfigRepository.Parameter.SignatureKey.key)
        .takeIf { it.isNotEmpty() }

    companion object {
        private val json = Json { configureJson() }

        private fun JsonBuilder.configureJson() {
            // Unknown keys let a payload carry fields the model does not declare; with
            // explicitNulls off, nullable properties that are absent from the JSON decode as null.
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
