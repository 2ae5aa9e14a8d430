/*
 * Hands the platform's widget broadcasts for this provider to FiveDayForecastWidget, so Glance
 * handles updates and deletions of widgets registered under this class.
 */
package com.brinefen.mobile.activity

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import widget.FiveDayForecastWidget

/**
 * The receiver of the five-day forecast widget, under the provider name that widgets placed by
 * earlier versions of the app are registered with.
 */
class Widget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = FiveDayForecastWidget
}
