/*
 * Robolectric tests of the five-day forecast widget against the FiveDayWeatherService helper,
 * which serves Graz for the whole class. placeWidget stores Graz as the only favourite, starts
 * WorkManager and places a widget under a given id. The first test configures the widget on
 * ConfigurationActivity's preview and reads what the widget draws and saves; the second asks the
 * widget for its views before any forecast exists and again after the update worker has run. Each
 * test uses its own widget id, 31 or 32.
 */
package com.brinefen.weather.ui.widget.fiveDayForecast

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ActivityScenario
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.widget.FiveDayForecastWidgetConfiguration
import com.brinefen.weather.impl.sync.UpdateWidgetsWorker
import app.di.AppComponent
import app.widget.testing.FiveDayWeatherService
import app.widget.testing.WidgetHost
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FiveDayWidgetTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startService() = FiveDayWeatherService.start(mapOf("graz" to "Graz"))

        @JvmStatic
        @AfterClass
        fun stopService() = FiveDayWeatherService.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches a slider by its range info and by a sibling that carries the given label.
     */
    private fun slider(label: String) =
        SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo) and hasAnySibling(hasText(label))

    /** Lets the main thread's time pass, as it does on a device while the user looks on. */
    private fun passTime() {
        // Moves the main looper's clock on by one second, running tasks that fall due in that
        // time, then waits for compose to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
    }

    /**
     * Expected widget texts: the five temperature strings from the service, with "Today" and
     * "Tomorrow" as the only day labels checked by name.
     */
    private val temperatures = (0 until 5).map { FiveDayWeatherService.temperatures(it) }
    private val fiveDays = listOf("Today", "Tomorrow") + temperatures

    private val app = RuntimeEnvironment.getApplication() as WeatherApplication
    private val component = app.generatedComponent() as AppComponent

    /** Graz is the only favourite; the home screen places a widget of the app. */
    private fun placeWidget(appWidgetId: Int) {
        // The location is inserted on Dispatchers.IO and the favourite ids are set afterwards in
        // the same blocking call, so both are stored before the widget is placed.
        runBlocking {
            withContext(Dispatchers.IO) {
                component.brinefenDatabase.get().weatherLocationDao()
                    .insertWeatherLocation(WeatherLocationEntity("graz", "Graz", null, null, null, null, null, null, null))
            }
            component.createWetterDataSource().setFavoriteIds(listOf("graz"))
        }
        // WorkManager is started before the widget is placed, since placing it can enqueue work.
        WidgetHost.startWorkManager(app)
        WidgetHost.place(app, appWidgetId)
    }

    @Test
    fun aPlacedWidgetIsSetUpOnItsPreviewAndDrawsThePlacesFiveDays() {
        placeWidget(31)
        val scenario = ActivityScenario.launch<ConfigurationActivity>(
            Intent(app, ConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 31),
        )

        // The preview draws the widget: the place's name over its five days.
        var preview = emptyList<String>()
        // Each poll reads the activity's texts and lets 50 ms of main-looper time pass, so the
        // preview can draw between reads; it is done once the name and all expected day texts are
        // there.
        compose.waitUntil(10_000) {
            scenario.onActivity { preview = WidgetHost.texts(it.window.decorView) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            preview.containsAll(fiveDays + "Graz")
        }
        // The location name's slider and its switch each take their own tap.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(slider("Location name transparency"))
        // A tap at the centre moves the slider to about its midpoint, about 50, which the saved
        // opacity checks below allow as 45 to 55.
        compose.onNode(slider("Location name transparency")).performTouchInput { click(center) }
        // The name switch starts on; after the tap and a second of time it reads off.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        passTime()
        compose.onNode(isToggleable()).assertIsOff()
        // The background's opacity, in percent as the widget draws it.
        list.performScrollToNode(slider("Background transparency"))
        compose.onNode(slider("Background transparency")).performTouchInput { click(center) }
        passTime()
        // The done button confirms the configuration and the widget is redrawn with it.
        compose.onNodeWithText("Fertig").performClick()

        // The widget draws the five days (each its day over its temperatures), without the name.
        val shown = WidgetHost.awaitTexts(app, 31, fiveDays)
        // Ten texts: five day labels and five temperatures; the name is gone because its switch
        // was turned off.
        assertEquals(10, shown.size)
        assertEquals(listOf("Today", temperatures[0], "Tomorrow"), shown.take(3))
        // Only temperature strings end in "°", so filtering on it leaves the five temperatures in
        // day order.
        assertEquals(temperatures, shown.filter { it.endsWith("°") })
        val saved = runBlocking { component.createAppSettings().getWidgetState(31) }
        assertEquals(false, saved.isShowingLocationName)
        assertTrue(saved.locationNameOpacity in 45..55)
        // The background slider was tapped at its centre as well, so its saved opacity also lands
        // near 50.
        assertTrue(saved.backgroundOpacity in 45..55)
    }

    @Test
    fun aPlacedWidgetDrawsWhatItHoldsWhenTheHostAsksAndThePlacesFiveDaysAfterThePeriodicUpdate() {
        placeWidget(32)
        runBlocking {
            component.createWetterDataSource().setMigrationVersion(9)
            // The widget is given a configuration for "graz" directly, without the configuration
            // activity.
            component.createAppSettings().refreshWidget(32, FiveDayForecastWidgetConfiguration(locationId = "graz"), false)
        }
        // The home screen asks the widget for its views; it holds no forecast yet.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClassName(app, "com.brinefen.mobile.activity.Widget")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(32)),
        )
        // The widget holds no forecast yet, so it draws this one text and nothing else.
        assertEquals(listOf("No weather data"), WidgetHost.awaitTexts(app, 32, listOf("No weather data")))

        // The periodic update fetches the forecast and redraws the widget with it.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(UpdateWidgetsWorker::class.java))
        val shown = WidgetHost.awaitTexts(app, 32, fiveDays)
        // This widget's configuration keeps the name, so "Graz" comes before the first day and its
        // temperature.
        assertEquals(listOf("Graz", "Today", temperatures[0], "Tomorrow"), shown.take(4))
        assertEquals(temperatures, shown.filter { it.endsWith("°") })
    }
}
