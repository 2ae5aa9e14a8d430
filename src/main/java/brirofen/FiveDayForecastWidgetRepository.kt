/*
 * Keeps a five-day forecast widget's configuration and UI state in its Glance preferences state
 * and triggers redraws. The single-widget methods first check that the int id resolves through
 * getGlanceIdUseCase, then work on that widget's preferences store. An update reads the stored
 * configuration, passes it to the UI-state use case, and writes the result back before redrawing.
 * Configuration and UI state live in the same store, so a config saved by refreshWidget is what
 * later updates read. updateAll loops over ids from getGlanceIdsUseCase and redraws once at the
 * end.
 */
package brirofen

import app.di.BaseWeatherApplication
import androidx.glance.appwidget.AppWidgetId as AppWidgetGlanceId
import app.weather.widget.WidgetConfigPreferences
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget3.GetFiveDayForecastWidgetUiStateUseCase
import app.widget3.GetGlanceIdUseCase
import app.widget3.GetGlanceIdsUseCase
import app.widget.WidgetUpdater
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.appwidget.state.updateAppWidgetState
import timber.log.Timber
import widget.FiveDayForecastWidget

class FiveDayForecastWidgetRepository(
    private val appContext: BaseWeatherApplication,
    internal val getFiveDayForecastWidgetUiStateUseCase: GetFiveDayForecastWidgetUiStateUseCase,
    private val getGlanceIdUseCase: GetGlanceIdUseCase,
    private val getGlanceIdsUseCase: GetGlanceIdsUseCase,
    private val widgetUpdater: WidgetUpdater
) : FiveDayRepository {
    /**
     * Throws IllegalArgumentException for an id with no Glance id; otherwise decodes the config
     * from that widget's preferences.
     */
    override suspend fun getWidgetState(appWidgetId: Int): FiveDayForecastWidgetConfiguration {
        require(getGlanceIdUseCase(appWidgetId) != null) {
            "Invalid AppWidget ID."
        }
        val appWidgetIdGlanceId = AppWidgetGlanceId(appWidgetId)
        val currentState = getAppWidgetState(appContext, PreferencesGlanceStateDefinition, appWidgetIdGlanceId)
        return WidgetConfigPreferences.readWidgetConfig(currentState)
    }

    override suspend fun refreshWidget(
        appWidgetId: Int,
        config: FiveDayForecastWidgetConfiguration,
        forceSave: Boolean
    ) {
        require(getGlanceIdUseCase(appWidgetId) != null) {
            "Invalid AppWidget ID."
        }
        val appWidgetIdGlanceId = AppWidgetGlanceId(appWidgetId)
        // The store is handed to FiveDaySaveConfigurationSuspendLambda with the given config; when
        // forceSave is false the method returns right after, so the UI state is not recomputed and
        // the widget is not redrawn here.
        updateAppWidgetState(appContext, appWidgetIdGlanceId) {
            FiveDaySaveConfigurationSuspendLambda(config)(it)
        }
        if (!forceSave){
            return
        }
        updateWidget(appWidgetId)
    }

    override suspend fun updateWidget(appWidgetId: Int) {
        Timber.tag("FiveDayForecastWidgetRepository")
            .d("[FiveDayForecastWidgetRepository][update] Started (appWidgetId=$appWidgetId)")

        require(getGlanceIdUseCase(appWidgetId) != null) {
            "Invalid AppWidget ID."
        }
        val id = AppWidgetGlanceId(appWidgetId)

        val currentState = getAppWidgetState(appContext, PreferencesGlanceStateDefinition, id)
        val config = WidgetConfigPreferences.readWidgetConfig(currentState)

        // A null UI state ends the update quietly: nothing is saved and nothing is redrawn.
        val newState = getFiveDayForecastWidgetUiStateUseCase(config) ?: return

        updateAppWidgetState(appContext, id) { store ->
            FiveDaySaveUiStateSuspendLambda(this, newState)(store)
        }

        // This check uses widgetUpdater's lookup, not getGlanceIdUseCase, and runs after the new
        // UI state is saved, so a failure here leaves saved state that was never drawn.
        require(widgetUpdater.getByAppWidgetId(appWidgetId) != null) {
            "Invalid AppWidget ID."
        }
        // The redraw uses widgetUpdater.context rather than appContext.
        FiveDayForecastWidget.update(widgetUpdater.context, AppWidgetGlanceId(appWidgetId))

        Timber.tag("FiveDayForecastWidgetRepository")
            .d("[FiveDayForecastWidgetRepository][update] Finished (appWidgetId=$appWidgetId)")
    }

    override suspend fun updateAll() {
        Timber.tag("FiveDayForecastWidgetRepository")
            .d("[FiveDayForecastWidgetRepository][updateAll] Started")

        val glanceIds = getGlanceIdsUseCase.getGlanceIds()
        glanceIds.forEach { glanceId ->
            // A failing widget is logged and skipped so the others still get updated.
            try {
                val context = appContext

                val currentState = getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)
                val config = WidgetConfigPreferences.readWidgetConfig(currentState)

                // return@forEach skips only this widget when the use case yields null; the loop
                // moves on to the next id.
                val newState = getFiveDayForecastWidgetUiStateUseCase(config) ?: return@forEach
                updateAppWidgetState(context, glanceId) { store ->
                    FiveDaySaveUiStateSuspendLambda(this@FiveDayForecastWidgetRepository, newState)(store)
                }
            } catch (e: Exception) {
                Timber.tag("FiveDayForecastWidgetRepository")
                    .e(e, "[FiveDayForecastWidgetRepository][updateAll] Failed for glanceId=$glanceId")
            }
        }

        // All widgets are redrawn once after the loop, including those that failed or were skipped
        // above.
        widgetUpdater.updateAllWidgets()

        Timber.tag("FiveDayForecastWidgetRepository")
            .d("[FiveDayForecastWidgetRepository][updateAll] Finished")
    }
}
