// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, which is not served):
// it keeps the in-app defaults and, on fetchAndActivate, reads a flat JSON object of parameter
// values from the URL in the system property "remoteconfig.url" (by default a server on this
// machine), honouring the minimum fetch interval.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()
    /**
     * Activated values are held only in memory and are lost with the process, whereas Firebase
     * Remote Config stores the activated set on the device and reads it back at the next start.
     */
    private val activated = ConcurrentHashMap<String, String>()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    @Volatile
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Completes with true when fetched values were activated, false when the last fetch is still fresh. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val now = System.currentTimeMillis()
        if (lastFetchMillis != 0L && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000) {
            return@call false
        }
        val connection = URL(System.getProperty("remoteconfig.url", DEFAULT_URL)).openConnection() as HttpURLConnection
        // The timeouts are fixed at ten seconds each, whereas the library's settings carry a fetch
        // timeout, 60 seconds by default, which this settings class lacks.
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw FirebaseRemoteConfigException("Fetch failed with HTTP ${connection.responseCode}")
            }
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
            activated.clear()
            activated.putAll(fetched)
            lastFetchMillis = now
            true
        } finally {
            connection.disconnect()
        }
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    companion object {
        private const val DEFAULT_URL = "http://localhost:8089/remote-config.json"
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** Twelve hours, as the real library's default. */
        var minimumFetchIntervalInSeconds: Long = 43_200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
