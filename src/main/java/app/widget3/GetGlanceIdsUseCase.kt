/*
 * Gathers Glance ids for the forecast widgets from two sources: GlanceAppWidgetManager for
 * FiveDayForecastWidget, and AppWidgetManager ids of two provider component names converted by
 * GetGlanceIdUseCase. Each source is wrapped in its own try, so a failure in one yields an empty
 * list and the other still contributes. The results are merged and deduplicated.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.di.BaseWeatherApplication
import widget.FiveDayForecastWidget
import timber.log.Timber

class GetGlanceIdsUseCase(
    private val context: BaseWeatherApplication,
    private val getGlanceIdUseCase: GetGlanceIdUseCase,
){
    suspend fun getGlanceIds(): List<GlanceId> {
        Timber.tag("GetGlanceIdsUseCase").d("[GetGlanceIdsUseCase] Started")

        val glanceIdsFromGlance = try {
            val manager = GlanceAppWidgetManager(context)
            manager.getGlanceIds(FiveDayForecastWidget.javaClass)
        } catch (e: Exception) {
            Timber.tag("GetGlanceIdsUseCase").e(e, "[GetGlanceIdsUseCase] Failed to get glance ids via GlanceAppWidgetManager")
            emptyList()
        }

        // Widgets registered under the provider class names are resolved directly by their app widget ids
        val glanceIdsFromAppWidgetManager = try {
            val manager = AppWidgetManager.getInstance(context)
            val currentWidgetIds = manager.getAppWidgetIds(
                ComponentName(context, "com.brinefen.mobile.activity.Widget"),
            )
            // Ids from both component names are concatenated before conversion. A failure on any
            // single id drops every id from this source.
            val widget1x5Ids = manager.getAppWidgetIds(
                ComponentName(context, "com.brinefen.mobile.activity.WidgetProvider1x5"),
            )

            (currentWidgetIds + widget1x5Ids).map { widgetId ->
                getGlanceIdUseCase(widgetId)
            }
        } catch (e: Exception) {
            emptyList()
        }

        // distinct removes ids found by both sources and keeps first occurrences, so the ids from
        // Glance come first.
        val allGlanceIds = (glanceIdsFromGlance + glanceIdsFromAppWidgetManager).distinct()
        Timber.tag("GetGlanceIdsUseCase").d("[GetGlanceIdsUseCase] Finished (distinct ids: $allGlanceIds)")
        return allGlanceIds
    }
}
