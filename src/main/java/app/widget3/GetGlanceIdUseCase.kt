/*
 * Maps an app widget id to its Glance id through a new GlanceAppWidgetManager.
 */
package app.widget3

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.di.BaseWeatherApplication

class GetGlanceIdUseCase(
    val context: BaseWeatherApplication,
) {
    operator fun invoke(appWidgetId: Int): GlanceId =
        GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
}
