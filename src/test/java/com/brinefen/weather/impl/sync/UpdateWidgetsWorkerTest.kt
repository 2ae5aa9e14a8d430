/*
 * Runs the widget-update worker exactly as the app's own worker factory builds it, with the real
 * DI dependencies, and reads the state Glance stored for a placed widget. A local weather service,
 * which has no weather for the location, runs for the whole class. Each test sets a migration
 * version, places a widget on a shadow provider, stores its five-day configuration, runs doWork
 * and reads back the stored UI-state string. Version 9 makes the worker write the empty state, and
 * version 8 leaves the widget untouched.
 */
package com.brinefen.weather.impl.sync

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.AppComponent
import app.widget.FiveDayForecastWidgetConfiguration
import com.brinefen.mobile.weather.WeatherApplication
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.widget.testing.NotFoundWeatherService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateWidgetsWorkerTest {
    companion object {
        /**
         * JUnit needs class-level hooks to be static methods, which JvmStatic produces from the
         * companion.
         */
        @JvmStatic
        @BeforeClass
        fun startService() = NotFoundWeatherService.start()

        @JvmStatic
        @AfterClass
        fun stopService() = NotFoundWeatherService.stop()
    }

    /**
     * Builds minimal parameters so the worker runs outside WorkManager: completed futures for
     * progress and foreground updates, the unconfined dispatcher, and a factory that builds
     * nothing.
     */
    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        val done: ListenableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
            },
            ProgressUpdater { _, _, _ -> done },
            ForegroundUpdater { _, _, _: ForegroundInfo -> done },
        )
    }

    /** Places a widget for loc-1, runs the worker the app's factory builds, returns the widget's stored UI state. */
    private fun runWorker(appWidgetId: Int, migrationVersion: Int): String? = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        // This is set before the worker runs because the version decides whether the worker
        // touches any widget.
        component.createWetterDataSource().setMigrationVersion(migrationVersion)
        val provider = ComponentName(app, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(app)
        // Robolectric's AppWidgetManager knows no providers until one is added, and binding has to
        // be allowed, so both are set before bindAppWidgetIdIfAllowed.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(appWidgetId, provider)
        // Stores the widget's configuration for loc-1, for which the worker then finds no stored
        // weather.
        component.createAppSettings().refreshWidget(appWidgetId, FiveDayForecastWidgetConfiguration(locationId = "loc-1"), false)

        // The worker is built through the application's factory, so it gets the same dependencies
        // it has in the app. The cast then requires the factory to have returned an
        // UpdateWidgetsWorker.
        val worker = app.workerFactory.createWorker(app, UpdateWidgetsWorker::class.java.name, params())!!
        assertEquals(ListenableWorker.Result.success(), (worker as UpdateWidgetsWorker).doWork())
        // This reads null when the worker never wrote this widget's state, as in the
        // pending-migration test.
        getAppWidgetState(app, PreferencesGlanceStateDefinition, AppWidgetId(appWidgetId))[stringPreferencesKey("key_widget_five_days_ui_state")]
    }

    @Test
    fun theWorkerTheAppBuildsStoresANewStateInEveryPlacedWidget() {
        // No weather is stored for the location and the service has none: the widget now holds
        // the empty state instead of none.
        assertEquals("""{"type":"app.weather.widget.FiveDayForecastWidgetUiState.Empty"}""", runWorker(appWidgetId = 23, migrationVersion = 9))
    }

    @Test
    fun whileAMigrationIsPendingTheWidgetsAreLeftAsTheyAre() {
        // Glance keeps a widget's state store across tests, so this one places its own widget.
        assertEquals(null, runWorker(appWidgetId = 24, migrationVersion = 8))
    }
}
