/*
 * Exposes typed remote config values on top of a RemoteConfigWrapper, which is built with one
 * default per Key entry, kept in the entries' order. Plain values are read as strings. Structured
 * values go through decode, which parses the string with the shared JSON format and turns any
 * failure into a logged null. fetchConfig fetches and activates remote values, and marks the
 * wrapper ready when that task ends, whether it succeeded or failed.
 */
package app.remoteconfig

import weather.model.AppConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.decodeFromString
import rating.RateMeMaybeConfig
import timber.log.Timber
import weather.model.Identifiable

class RemoteConfigRepository(
    appConfig: AppConfig,
) : RemoteConfigProvider, Identifiable {

    val builder = RemoteConfigProvider.Builder()
    val wrapper = RemoteConfigWrapper(
        defaults = RemoteConfigProvider.Key.entries.associateTo(LinkedHashMap()) { it.key to it.defaultValue(builder) },
        appConfig = appConfig,
    )

    override fun getForceUpdateSoftConfig(): RemoteConfigProvider.ForceUpdateConfig? =
        decode<RemoteConfigProvider.ForceUpdateConfig>(RemoteConfigProvider.Key.ForceUpdateSoftConfig)

    override fun getSentryDsn(): String = wrapper.getString(RemoteConfigProvider.Key.SentryDsn.key)

    override fun getForceUpdateHardConfig(): RemoteConfigProvider.ForceUpdateConfig? =
        decode<RemoteConfigProvider.ForceUpdateConfig>(RemoteConfigProvider.Key.ForceUpdateHardConfig)

    override fun getSignatureKey(): String? {
        val signatureKey = wrapper.getString(RemoteConfigProvider.Key.SignatureKey.key)
        // An empty string counts as no key, so callers get null instead.
        return signatureKey.ifEmpty { null }
    }

    override fun fetchConfig() {
        wrapper.remoteConfig().fetchAndActivate()
            .addOnCompleteListener { wrapper.readyState.value = true }
    }

    override fun getRateMeMaybeConfig(): RateMeMaybeConfig? =
        decode<RateMeMaybeConfig>(RemoteConfigProvider.Key.RateMeMaybe)

    override fun readyFlow(): StateFlow<Boolean> = wrapper.readyFlow

    override fun getIdentifier(): String = "RemoteConfigRepository"

    // Parses the JSON value of a key; null if it cannot be decoded
    private inline fun <reified T> decode(key: RemoteConfigProvider.Key): T? {
        val value = wrapper.getString(key.key)
        return try {
            // Decoding as T? lets a JSON null literal yield null without an exception.
            RemoteConfigJsonHolder.jsonFormat.decodeFromString<T?>(value)
        } catch (e: Exception) {
            Timber.e(e, "Unable to decode $wrapper")
            null
        }
    }
}
