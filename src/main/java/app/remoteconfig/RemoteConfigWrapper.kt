/*
 * Configures the Firebase Remote Config instance at construction and reads string values from it.
 * The init block applies fetch settings and then registers the given defaults. Both calls are
 * asynchronous and are not awaited. readyState starts false and is set by the repository when a
 * fetch finishes; readyFlow is its read-only view.
 */
package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import weather.model.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteConfigWrapper(
    defaults: LinkedHashMap<String, Any>,
    appConfig: AppConfig,
) {
    val readyState = MutableStateFlow(false)
    val readyFlow = readyState.asStateFlow()

    fun remoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    init {
        val configSettings = remoteConfigSettings {
            // Shorter fetch interval in debug builds
            if (appConfig.isDebug()) {
                minimumFetchIntervalInSeconds = 30
            }
        }
        remoteConfig().setConfigSettingsAsync(configSettings)

        val remoteConfig = remoteConfig()
        remoteConfig.setDefaultsAsync(defaults)
    }

    fun getString(key: String): String = remoteConfig().getString(key)
}
