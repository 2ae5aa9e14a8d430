/*
 * Starts the AppsFlyer SDK at app startup. The fields are filled through the AppsFlyerInitCallback
 * entry point. Then the shared AppsFlyerLib instance is configured, initialized with the provided
 * API key and an AppsFlyerListener that wraps this initializer, and started.
 */
package com.brinefen.shared.analytics.impl.production.initializer

import android.content.Context
import androidx.startup.Initializer
import app.attribution.AppsFlyerInitCallback
import app.attribution.AppsFlyerListener
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.EntryPointAccessors
import app.weather.config.WeatherAppConfig
import timber.log.Timber
import un.ApiKeyProvider
import analytics.AnalyticsTracker
import javax.inject.Inject

public class AppsFlyerInitializer : Initializer<Unit> {
    @Inject
    public lateinit var appsFlyerApiKey: ApiKeyProvider

    @Inject
    public lateinit var appConfig: WeatherAppConfig

    @Inject
    public lateinit var analyticsTracker: AnalyticsTracker

    override fun create(context: Context) {
        // initialize dependency injection
        EntryPointAccessors.fromApplication<AppsFlyerInitCallback>(context).initialize(this)

        // init appsflyer
        AppsFlyerListener(this)
            .let { appsFlyerListener ->
                try {
                    // All settings are applied before init, and start comes after init. Debug
                    // logging follows appConfig.isDebug(), and the minimum time between sessions
                    // is set to 0.
                    AppsFlyerLib.getInstance()
                        .apply { setDebugLog(appConfig.isDebug()) }
                        .apply { setMinTimeBetweenSessions(0) }
                        .apply { setConsentData(AppsFlyerConsent(true, true, false, null)) }
                        .apply { init(appsFlyerApiKey.getApiKey(), appsFlyerListener, context) }
                        .apply { start(context) }
                } catch (e: Exception) {
                    // Any exception from the chain is logged at debug level and swallowed, so app
                    // startup goes on without AppsFlyer. The injection call above sits outside the
                    // try, so a failure there still propagates.
                    Timber.tag("AppsFlyerInitializer").d(e, "Unable to initialize AppsFlyer")
                }
            }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
