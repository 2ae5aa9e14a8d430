/*
 * Checks the migration of widgets placed by the old app. Settings kept in shared preferences under
 * keys ending in the widget id become a FiveDayForecastWidgetConfiguration in the widget
 * repository. The repository uses preferences data stores in a temporary folder, kept in an IO
 * scope that is cancelled after each test. Its weather repository throws on any call, so the
 * migration must work without fetching weather. Widget id 7 is bound to the provider first so the
 * migration finds a placed widget.
 */
package app.widget.migration

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApplication::class)
class MigrateDailyForecastWidgetsUseCaseTest {
    /**
     * A fresh folder per test holds the data store files, so no preferences carry over between
     * tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The data stores run in this scope. SupervisorJob keeps one failing child from cancelling the
     * rest, and close cancels the scope after the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    @After
    fun close() = scope.cancel()

    @Test
    fun legacyWidgetSettingsBecomeTheWidgetConfiguration() = runBlocking {
        // A widget placed by the old app, under its provider name.
        val provider = ComponentName(app, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(7, provider)
        // The old app's keys have the form widget_<setting>_<widget id>, all stored as text.
        val legacy = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The assertion below pairs these values as follows: " loc-9 " becomes loc-9 without its
        // blanks, "show" becomes HOURLY, "hide" becomes false, "2" becomes 45, and the background
        // name becomes black with 25.
        legacy.edit()
            .putString("widget_locationId_7", " loc-9 ")
            .putString("widget_hourly_7", "show")
            .putString("widget_showTitle_7", "hide")
            .putString("widget_titleAlpha_7", "2")
            .putString("widget_background_7", "appwidget_black_transp25")
            .commit()

        // A dynamic proxy whose every method throws, so any weather call during the migration
        // fails the test.
        val noWeather = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WeatherRepository::class.java)) { _, _, _ -> error("not used") } as WeatherRepository
        // Each name gets its own .preferences_pb file in the temporary folder, and all stores
        // share the test scope.
        fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }
        val getGlanceId = GetGlanceIdUseCase(app)
        val getGlanceIds = GetGlanceIdsUseCase(app, getGlanceId)
        val repository = FiveDayForecastWidgetRepository(
            app,
            GetFiveDayForecastWidgetUiStateUseCase(app, WetterDataSourceImpl(store("wetter")), noWeather, GeneralPreferences(store("general"))),
            getGlanceId,
            getGlanceIds,
            WidgetUpdater(app),
        )

        // The use case runs through its invoke operator, and runBlocking waits for it to finish.
        MigrateDailyForecastWidgetsUseCase(app, repository, getGlanceIds)()

        // getWidgetState(7) reads back what the migration stored for the bound widget.
        assertEquals(
            FiveDayForecastWidgetConfiguration("loc-9", FiveDayForecastWidgetType.HOURLY, false, 45, WidgetColor.BLACK.hexValue, 25),
            repository.getWidgetState(7),
        )
        // The legacy settings are cleared once migrated.
        assertTrue(legacy.all.isEmpty())
    }
}
