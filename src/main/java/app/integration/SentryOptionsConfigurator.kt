/*
 * Fills in the Sentry Android options at startup. Identity fields come from the logging
 * initializer and the package name, and trace sampling depends on the build flavor. Cached
 * envelopes are sent through an integration, and Timber and fragment integrations are added.
 * SentryEventFilter is the last gate before each event is sent.
 */
package app.integration

import android.app.Application
import android.content.Context
import com.brinefen.weather.impl.initializer.LoggingInitializer
import app.weather.config.WeatherAppConfig
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.timber.SentryTimberIntegration
import io.sentry.SendFireAndForgetEnvelopeSender
import weather.model.AppConfig

class SentryOptionsConfigurator(private val initializer: LoggingInitializer, private val context: Context) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        val dsn: String? = initializer.logSettingsProvider.getSentryDsn()
        options.setDsn(dsn)

        options.setDist("374")

        val packageIdentifier: String = context.getPackageName()
        options.setRelease(packageIdentifier + "@4.5.3+374")

        // Both casts need appConfig to be a WeatherAppConfig, or a ClassCastException is thrown; a
        // Staging flavor gives the environment "staging".
        val flavorName: String = (initializer.appConfig as WeatherAppConfig).flavor.name
        options.setEnvironment(flavorName.lowercase())

        val flavor: AppConfig.Flavor = (initializer.appConfig as WeatherAppConfig).flavor
        // Staging records no performance traces, and every other flavor samples 5% of
        // transactions.
        options.setTracesSampleRate(
            if (flavor == AppConfig.Flavor.Staging) 0.0 else 0.05
        )

        options.setMaxBreadcrumbs(200)

        val cachePath: String = context.getCacheDir().getAbsolutePath()
        options.setCacheDirPath(cachePath)

        val bridge: SentryOptionsBridge = SentryOptionsBridge(options)

        val connection: SendFireAndForgetEnvelopeSender = SendFireAndForgetEnvelopeSender(bridge)
        options.addIntegration(SendCachedEnvelopeFireAndForgetIntegration(connection))

        val options3: SentryLevel = SentryLevel.WARNING
        // WARNING is the lowest Timber log level that becomes a Sentry event.
        options.addIntegration(SentryTimberIntegration(options3))

        val applicationContext: Context = context.getApplicationContext()
        // The application context must be an Application for this cast to succeed; both flags are
        // turned on.
        options.addIntegration(
            FragmentLifecycleIntegration(
                (applicationContext as Application),
                true,
                true,
            ),
        )

        options.setBeforeSend(SentryEventFilter())
    }
}
