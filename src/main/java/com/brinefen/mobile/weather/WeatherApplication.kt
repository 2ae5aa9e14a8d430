/*
 * Sets up app-wide services: WorkManager gets a Hilt-backed worker factory, Coil gets a singleton
 * image loader with crossfade, memory cache and an OkHttp network fetcher, and startup schedules
 * two periodic network-bound jobs and refreshes dynamic shortcuts. In onCreate the injected fields
 * are used only after super.onCreate. The preference writes and job scheduling are launched in
 * ioScope rather than run inline, while the shortcut update runs directly on the calling thread.
 */
package com.brinefen.mobile.weather

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.datastore.setPreference
import app.defaults.GeneralPreferences
import app.defaults.PreferenceKeys
import app.di.BaseWeatherApplication
import app.di.HttpClientFactory
import app.di.MemoryCacheFactory
import app.network.UserAgentHolder
import app.work2.ContextCarrier
import app.work2.ContextHolder
import com.brinefen.weather.impl.sync.BackgroundSyncWorker
import com.brinefen.weather.impl.sync.UpdateWidgetsWorker
import io.sentry.android.core.performance.AppStartMetrics
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import javax.inject.Inject
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weather.shortcuts.UpdateDynamicShortcutsUseCase
import okhttp3.OkHttpClient

class WeatherApplication : BaseWeatherApplication(),
    Configuration.Provider,
    SingletonImageLoader.Factory {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    @Inject
    lateinit var ioScope: CoroutineScope

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var scheduleBackgroundSyncWorkerUseCase: ContextHolder

    @Inject
    lateinit var scheduleUpdateWidgetsWorkerUseCase: ContextCarrier

    @Inject
    lateinit var updateDynamicShortcutsUseCase: UpdateDynamicShortcutsUseCase

    @Inject
    lateinit var networkClientUserAgent: UserAgentHolder

    @Inject
    lateinit var generalPreferences: GeneralPreferences

    /**
     * Built anew on each read; passing the HiltWorkerFactory lets WorkManager create workers
     * through Hilt, so they can receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    /**
     * Ignores the given context and builds with the application itself; Coil keeps the resulting
     * loader as its single shared instance.
     */
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        val builder = ImageLoader.Builder(this)
        // Crossfade duration in milliseconds.
        builder.crossfade(200)
        builder.memoryCache(MemoryCacheFactory(this))
        val components = ComponentRegistry.Builder()
        // Registers the OkHttp fetcher for Uri data; the lambda calls HttpClientFactory only when
        // a client is needed, and the cast throws ClassCastException if it returns anything other
        // than an OkHttpClient.
        components.add(
            OkHttpNetworkFetcherFactory(
                callFactory = { HttpClientFactory(this).invoke() as OkHttpClient }
            ), Uri::class
        )
        builder.components(components.build())
        return builder.build()
    }

    override fun onCreate() {
        // Called before super.onCreate and paired with onApplicationPostCreate at the end, so
        // Sentry's recorded start timing brackets the whole of onCreate.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        ioScope.launch {
            // Store the fixed value "374" under the preference key before the preferences are initialized
            generalPreferences.preferencesDataStore.setPreference(PreferenceKeys.defaultKey.key, "374")
            generalPreferences.incrementAppStartCount()
            // UPDATE keeps an existing job with this unique name and only updates its request, so
            // calling this on every start does not restart the schedule; the job runs only while a
            // network is connected.
            WorkManager.getInstance(scheduleBackgroundSyncWorkerUseCase.context).enqueueUniquePeriodicWork(
                "weather_data_periodic_sync",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequest.Builder(
                    BackgroundSyncWorker::class.java,
                    BackgroundSyncWorker.SYNC_INTERVAL.toJavaDuration()
                ).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).addTag("background_sync_worker").build()
            )
            // A separate unique name lets the widget job coexist with the sync job, under the same
            // policy and network constraint.
            WorkManager.getInstance(scheduleUpdateWidgetsWorkerUseCase.context)
                .enqueueUniquePeriodicWork(
                    "weather_widgets_periodic_update",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequest.Builder(
                        UpdateWidgetsWorker::class.java,
                        UpdateWidgetsWorker.UPDATE_INTERVAL.toJavaDuration()
                    ).setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).addTag("update_widgets_worker").build()
                )
        }
        // Not part of the coroutine, so it may finish before or after the scheduling above.
        updateDynamicShortcutsUseCase.invoke()

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
