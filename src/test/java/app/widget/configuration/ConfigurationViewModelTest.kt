/*
 * Checks that the widget configuration screen, opened for an already configured widget, shows that
 * widget's stored configuration rather than one built from the first favourite. Weather requests
 * go to a local server that answers 404 for the whole class, so refreshes fail fast. The test
 * binds widget id 21 to the widget provider, writes two locations and the favourite order, and
 * stores a configuration for the widget. It then builds the view model from the app's own
 * component and polls its state until the stored configuration appears.
 */
package app.widget.configuration

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.widget.FavoritesUiState
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.testing.NotFoundWeatherService
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationDaoFactory
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurationViewModelTest {
    /**
     * One server serves every test in the class; stopping it also clears the address property
     * again.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startService() = NotFoundWeatherService.start()

        @JvmStatic
        @AfterClass
        fun stopService() = NotFoundWeatherService.stop()
    }

    @Test
    fun aConfiguredWidgetKeepsItsLocationAndSettingsInsteadOfTheFirstFavourite() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        val provider = ComponentName(app, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(app)
        // The shadow manager must know the provider and allow binding, or bindAppWidgetIdIfAllowed
        // would not bind id 21.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(21, provider)
        // Location loc-2 with hourly type and non-default values, so neither defaults nor the
        // first favourite, loc-1, could equal it.
        val stored = FiveDayForecastWidgetConfiguration("loc-2", FiveDayForecastWidgetType.HOURLY, false, 55, "#000000", 40)
        runBlocking {
            // The DAO insert is moved off the test thread onto the IO dispatcher and awaited
            // before going on.
            withContext(Dispatchers.IO) {
                DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(component.brinefenDatabase.get()).insertWeatherLocations(
                    listOf("loc-1" to "Wien", "loc-2" to "Graz").map { (id, name) -> WeatherLocationEntity(id, name, null, null, null, null, null, null, null) },
                )
            }
            // loc-1 comes first, so a screen falling back to the first favourite would show Wien
            // instead of Graz.
            component.createWetterDataSource().setFavoriteIds(listOf("loc-1", "loc-2"))
            component.createAppSettings().refreshWidget(21, stored, false)
        }

        // The view model finds widget 21 through the "app_widget_id" key of its saved state.
        val viewModel = ConfigurationViewModel(SavedStateHandle(mapOf("app_widget_id" to 21)), component.createAppSettings(), component.createUserWeatherFavoritesRepository())

        var state: FavoritesUiState = viewModel.uiState.value
        // Polls up to 200 rounds. Each round advances the main looper 200 ms and sleeps 100 ms of
        // real time, since loading also runs on other threads. It stops as soon as the state is a
        // success holding the stored configuration.
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            state = viewModel.uiState.value
            if (state is FavoritesUiState.SuccessState && state.widgetConfiguration == stored) break
            Thread.sleep(100)
        }
        // If the rounds ran out before a success state, the cast fails here rather than the
        // comparison.
        assertEquals(stored, (state as FavoritesUiState.SuccessState).widgetConfiguration)
    }
}
