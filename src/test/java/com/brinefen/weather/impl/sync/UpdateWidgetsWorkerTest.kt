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
        @JvmStatic
        @BeforeClass
        fun startService() = NotFoundWeatherService.start()

        @JvmStatic
        @AfterClass
        fun stopService() = NotFoundWeatherService.stop()
    }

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

    @Test
    fun theWorkerTheAppBuildsStoresANewStateInEveryPlacedWidget() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        // No migration is pending.
        component.createWetterDataSource().setMigrationVersion(9)
        val provider = ComponentName(app, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(23, provider)
        component.createAppSettings().refreshWidget(23, FiveDayForecastWidgetConfiguration(locationId = "loc-1"), false)

        val worker = app.workerFactory.createWorker(app, UpdateWidgetsWorker::class.java.name, params())!!
        assertEquals(ListenableWorker.Result.success(), (worker as UpdateWidgetsWorker).doWork())

        // No weather is stored for the location and the service has none: the widget now holds
        // the empty state instead of none.
        val state = getAppWidgetState(app, PreferencesGlanceStateDefinition, AppWidgetId(23))
        assertEquals("""{"type":"app.weather.widget.FiveDayForecastWidgetUiState.Empty"}""", state[stringPreferencesKey("key_widget_five_days_ui_state")])
    }
}
