/*
 * Applies finished RemoteViews to the home screen: when WidgetUtils reports the update done, it
 * sends them to the activity's current widget id.
 */
package com.brinefen.mobile.activity

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews

import widget.WidgetUtils

class WidgetUpdateCallback(private val manager: AppWidgetManager, private val activity: WidgetConfigActivity, private val views: RemoteViews) : WidgetUtils.UpdateListener {
    override fun onUpdated() {
        // Updating the Remoteview
        manager.updateAppWidget(activity.appWidgetId, views)
    }
}
