/*
 * Sets up logging at startup. Fields are injected through a Hilt entry point, then log settings
 * and Sentry are initialised, in that order, on the injected scope. FilteredDebugTree is a Timber
 * debug tree that drops lines logged under ignored tags.
 */
package com.brinefen.weather.impl.initializer

import android.content.Context
import app.di.CrashReporter
import app.remoteconfig.LogSettingsProvider
import app.weather.config.WeatherAppConfig
import app.integration.LoggingInitializerApi
import app.integration.SentryOptionsConfigurator
import io.sentry.android.core.SentryAndroid
import weather.model.AppConfig
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class LoggingInitializer : Initializer<Unit> {

    @Inject
    lateinit var appConfig: WeatherAppConfig

    @Inject
    lateinit var logSettingsProvider: LogSettingsProvider

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var ioScope: CoroutineScope

    /**
     * Exposes the injected config as the AppConfig type that logSettingsProvider.init takes.
     */
    val config: AppConfig
        get() = appConfig

    override fun create(context: Context) {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        EntryPoints.get(applicationContext, LoggingInitializerApi::class.java).inject(this)
        // Settings load off the startup thread; create returns before init finishes. Sentry is set
        // up once they are loaded: without a DSN it stays disabled.
        ioScope.launch {
            logSettingsProvider.init(context, config)
            // The qualified this@LoggingInitializer is needed because, inside launch, plain this
            // is the CoroutineScope.
            SentryAndroid.init(context, SentryOptionsConfigurator(this@LoggingInitializer, context))
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    class FilteredDebugTree : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Drop messages logged under one of the ignored tags
            if (tag != null && IGNORED_LOG_TAGS.contains(tag)) {
                return
            }
            super.log(priority, tag, message, t)
        }
    }

    companion object {
        /**
         * Tags are matched exactly and case-sensitively through List.contains.
         */
        val IGNORED_LOG_TAGS: List<String> = listOf("brinefen-weather-database")
    }
}
