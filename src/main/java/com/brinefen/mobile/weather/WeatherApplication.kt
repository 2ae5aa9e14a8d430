package com.brinefen.mobile.weather

import android.content.Context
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
import bs.l_2
import com.brinefen.weather.impl.sync.BackgroundSyncWorker
import com.brinefen.weather.impl.sync.UpdateWidgetsWorker
import io.sentry.android.core.performance.AppStartMetrics
import app.state.a0_2
import app.state.c_2
import app.state.d0_2
import app.state.m_2
import app.state.q_2
import javax.inject.Inject
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weather.shortcuts.UpdateDynamicShortcutsUseCase
import xb.h_2

class WeatherApplication : BaseWeatherApplication(),
    Configuration.Provider,
    a0_2.a_2 {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    @Inject
    lateinit var ioScope: CoroutineScope

    @Inject
    lateinit var workerFactory: m6.a_2

    @Inject
    lateinit var scheduleBackgroundSyncWorkerUseCase: ContextHolder

    @Inject
    lateinit var scheduleUpdateWidgetsWorkerUseCase: ContextCarrier

    @Inject
    lateinit var updateDynamicShortcutsUseCase: UpdateDynamicShortcutsUseCase

    @Inject
    lateinit var featureFlags: UserAgentHolder

    @Inject
    lateinit var generalPreferences: GeneralPreferences

    /**
     * WorkManager reads this when it starts. The injected factory lets the sync and widget workers
     * receive their dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    override fun b(context: Context): q_2 {
        val builder = m_2.a_2(this)
        builder.e.a.put(h_2.a, bc.b_2.a_2(200))
        builder.c = l_2.b(MemoryCacheFactory(this))
        val components = c_2.a_2()
        components.a(
            tb.m_2.a_2(
                vb.a_2(HttpClientFactory(this))
            ), d0_2::class
        )
        builder.d = components.c()
        return builder.a()
    }

    override fun onCreate() {
        // This is called before super.onCreate so that the start-up timing also covers the base
        // class setup.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // The preference write, initialization and both work requests run in order off the main
        // thread. The shortcut update below does not wait for them.
        ioScope.launch {
            // Store the fixed value "374" under the preference key before the preferences are initialized
            setPreference(generalPreferences.dataStore, PreferenceKeys.versionItem.value.key, "374")
            generalPreferences.initialize()
            // A fixed unique name stops each launch from adding a duplicate periodic job. UPDATE
            // keeps an existing job and applies the new spec to it.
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
            // The widget job is scheduled only after the sync job has been enqueued. It needs a
            // connected network in the same way.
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
        updateDynamicShortcutsUseCase.invoke()

        // This marks the end of application creation for start-up metrics, even though the
        // launched coroutine may still be running.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
