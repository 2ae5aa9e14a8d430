package com.brinefen.mobile.weather.migration

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.migration.MigrateMigrationVersionFromLegacyUserPreferencesUseCase
import app.migration.Migration
import app.migration.MigrationManager
import app.migration.RunMigrationsUseCase
import app.migration.RunUniversalMigrationsUseCase
import app.widget.WidgetUpdater
import app.widget3.GetFiveDayForecastWidgetUiStateUseCase
import app.widget3.GetGlanceIdUseCase
import app.widget3.GetGlanceIdsUseCase
import app.widget3.WidgetTestApplication
import brirofen.FiveDayForecastWidgetRepository
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApplication::class)
class AppUpdateReceiverTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    @After
    fun close() = scope.cancel()

    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }

    @Test
    fun appUpdateRunsThePendingMigrationsThenRefreshesTheWidgets() = runBlocking {
        val ran = mutableListOf<Int>()
        val step = object : Migration {
            override val version = 1
            override val isRequired = true
            override suspend fun migrate() { ran += version }
        }
        val source = WetterDataSourceImpl(store("wetter"))
        val noWeather = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WeatherRepository::class.java)) { _, _, _ -> error("not used") } as WeatherRepository
        val getGlanceId = GetGlanceIdUseCase(app)
        val receiver = AppUpdateReceiver()
        receiver.migrationManager = MigrationManager(
            source,
            MigrateMigrationVersionFromLegacyUserPreferencesUseCase(store("legacy"), source),
            RunMigrationsUseCase(setOf(step)),
            RunUniversalMigrationsUseCase(setOf(step)),
        )
        receiver.dailyForecastWidgetRepository = FiveDayForecastWidgetRepository(
            app,
            GetFiveDayForecastWidgetUiStateUseCase(app, source, noWeather, GeneralPreferences(store("general"))),
            getGlanceId,
            GetGlanceIdsUseCase(app, getGlanceId),
            WidgetUpdater(app),
        )

        // No widget is placed, so the refresh after the migrations has nothing to draw.
        AppUpdateReceiver.onAppUpdated(receiver)

        assertEquals(listOf(1), ran)
        assertFalse(receiver.migrationManager.needsMigration())
    }
}
