/*
 * App Startup initializer that injects the logging settings and the crash-reporting tree, then
 * reconfigures Timber each time the crashlytics setting emits. Collection runs in the injected
 * scope, while the reconfiguration itself runs on the main thread.
 */
package com.brinefen.mobile.weather.initializer

import android.content.Context
import androidx.startup.Initializer
import com.brinefen.mobile.weather.BuildConfig
import crashreporting.CrashReportingTree
import dagger.hilt.EntryPoints
import initializers.LoggingInitializerEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggingSettings
import timber.log.Timber

class LoggingInitializer : Initializer<Unit> {
    companion object {
        val databaseNames =
            listOf(
                "brinefen-weather-database",
            )
    }

    @Inject
    lateinit var loggingSettings: LoggingSettings

    @Inject
    lateinit var crashReporter: CrashReportingTree

    @Inject
    lateinit var ioScope: CoroutineScope

    override fun create(context: Context) {
        EntryPoints
            .get(
                context.applicationContext ?: throw IllegalStateException(),
                LoggingInitializerEntryPoint::class.java,
            ).inject(this)

        fun updateLogging() {
            // Reads the flow's current value rather than the collected item, so it uses the latest
            // setting at the moment it runs.
            val useCrashlytics = loggingSettings.useCrashlyticsFlow.value
            crashReporter.initialize(useCrashlytics)
            // Removing every tree first keeps exactly one tree planted, however many times the
            // setting changes.
            Timber.uprootAll()
            // Debug builds log to logcat through DebugTree; other builds send logs to the crash
            // reporter.
            Timber.plant(
                if (BuildConfig.DEBUG) {
                    Timber.DebugTree()
                } else {
                    crashReporter
                },
            )
        }

        ioScope.launch {
            // collectLatest cancels an update still waiting for the main thread when a newer value
            // arrives.
            loggingSettings.useCrashlyticsFlow.collectLatest {
                withContext(Dispatchers.Main) { updateLogging() }
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
