/*
 * Like the Widget receiver, it gives every update to the shared FiveDayForecastWidget object, so
 * both providers render from one Glance widget.
 */
package com.brinefen.mobile.activity

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import widget.FiveDayForecastWidget

/**
 * The receiver of the one-row (1x5) widget; it draws the same five-day forecast widget.
 */
class WidgetProvider1x5 : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = FiveDayForecastWidget
}
