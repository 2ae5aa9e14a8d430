/*
 * Wraps the Glance lookups and redraws for the five-day forecast widget, using the context it is
 * given.
 */
package app.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import widget.FiveDayForecastWidget

/**
 * Redraws the five-day forecast widgets from the state they hold.
 */
class WidgetUpdater(val context: Context) {
    /**
     * The Glance id of a placed widget, or null when no widget of the app has that id.
     */
    fun getByAppWidgetId(appWidgetId: Int): GlanceId? =
        try {
            // getGlanceIdBy throws IllegalArgumentException for an id it doesn't know; that
            // exception alone becomes null, and any other still propagates.
            GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        } catch (e: IllegalArgumentException) {
            null
        }

    suspend fun updateAllWidgets() {
        // updateAll suspends while it recomposes every placed FiveDayForecastWidget; with none
        // placed it has nothing to draw.
        FiveDayForecastWidget.updateAll(context)
    }
}
