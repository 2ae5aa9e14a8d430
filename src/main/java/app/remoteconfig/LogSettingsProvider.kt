/*
 * Lets the logging setup wait for remote config and then read the Sentry DSN from it, delegating
 * both steps to RemoteConfigProvider.
 */
package app.remoteconfig

import android.content.Context
import kotlinx.coroutines.flow.first
import weather.model.AppConfig

/**
 * The logging settings that remote config holds, for the logging initializer: the Sentry DSN
 * (empty, so Sentry stays disabled, until a fetch brings one).
 */
class LogSettingsProvider(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    /**
     * Returns once the remote settings are loaded: the fetch that the app starts has completed,
     * whether it succeeded or failed.
     */
    suspend fun init(context: Context, config: AppConfig) {
        // first { it } suspends until readyFlow holds true. Because it is a StateFlow, a value
        // that is already true resumes at once.
        remoteConfigProvider.readyFlow().first { it }
    }

    fun getSentryDsn(): String = remoteConfigProvider.getSentryDsn()
}
