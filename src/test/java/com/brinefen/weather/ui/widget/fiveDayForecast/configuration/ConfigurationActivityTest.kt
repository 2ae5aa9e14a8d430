/*
 * Robolectric test of ConfigurationActivity for a newly bound widget, with the
 * NotFoundWeatherService helper running for the class. Wien is stored as the only favourite,
 * Robolectric's AppWidgetManager gets the app's widget provider and binds id 22, and the activity
 * is launched for a result. The test picks five days, tries hourly, goes back from the paywall,
 * taps done and then checks the activity's result and the widget state saved under id 22.
 */
package com.brinefen.weather.ui.widget.fiveDayForecast.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.widget.FiveDayForecastWidgetType
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.DaosModule_ProvidesWeatherLocationDaoFactory
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.widget.testing.NotFoundWeatherService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurationActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startService() = NotFoundWeatherService.start()

        @JvmStatic
        @AfterClass
        fun stopService() = NotFoundWeatherService.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aNewWidgetGetsTheFirstFavouriteAsItsLocationWhenDoneAndNoProTypeWithoutPro() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            withContext(Dispatchers.IO) {
                // The DAO is taken from the generated module's provider function over the
                // component's database; the insert runs on Dispatchers.IO before the favourite ids
                // are set.
                DaosModule_ProvidesWeatherLocationDaoFactory.providesWeatherLocationDao(component.brinefenDatabase.get())
                    .insertWeatherLocation(WeatherLocationEntity("loc-1", "Wien", null, null, null, null, null, null, null))
            }
            component.createWetterDataSource().setFavoriteIds(listOf("loc-1"))
        }
        val provider = ComponentName(app, "com.brinefen.mobile.activity.Widget")
        val manager = AppWidgetManager.getInstance(app)
        // Robolectric's widget manager only binds an id to an installed provider and only when
        // binding is allowed, so both are set before the bind call.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        // Glance keeps each widget's state store for the whole run, so each test uses its own id.
        manager.bindAppWidgetIdIfAllowed(22, provider)

        val intent = Intent(app, ConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 22)
        // Launched for a result, so the result code and the widget id handed back can be read once
        // the activity finishes.
        val scenario = ActivityScenario.launchActivityForResult<ConfigurationActivity>(intent)

        // The favourite is picked as the location, which enables the done button.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Wien")).fetchSemanticsNodes().isNotEmpty() }
        // Hourly is for pro users: a free user's choice of it opens the paywall and, back from
        // it, leaves five days selected.
        compose.onNodeWithText("Five days").performClick()
        // Five days is chosen first, so after the paywall is dismissed five days is still the
        // selected type.
        compose.onNodeWithText("Hourly").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Upgrade now")).fetchSemanticsNodes().isNotEmpty() }
        // Back goes through the activity's back dispatcher, closing the paywall and returning to
        // the configuration.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Fertig")).fetchSemanticsNodes().isNotEmpty() }
        // The done button must already be enabled by the favourite picked on its own.
        compose.onNodeWithText("Fertig").assertIsEnabled().performClick()
        // Polls until the activity is finishing, which is when its result is final and can be
        // read.
        compose.waitUntil(10_000) {
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            finishing
        }

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // -1 as default makes a missing extra fail the check instead of passing as 0.
        assertEquals(22, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val saved = runBlocking { component.createAppSettings().getWidgetState(22) }
        assertEquals("loc-1", saved.locationId)
        assertEquals(FiveDayForecastWidgetType.FIVE_DAY, saved.fiveDayForecastWidgetType)
    }
}
