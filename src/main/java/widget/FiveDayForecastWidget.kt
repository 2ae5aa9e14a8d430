/*
 * Glance app widget whose content is the composable that WidgetSettingsContent(1, context)
 * returns, invoked inside provideContent.
 */
package widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.settings.staging.WidgetSettingsContent

public object FiveDayForecastWidget : GlanceAppWidget(0) {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetSettingsContent(1, context)()
        }
    }
}
