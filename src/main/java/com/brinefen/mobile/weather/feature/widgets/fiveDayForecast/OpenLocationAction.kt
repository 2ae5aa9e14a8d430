/*
 * Handles a tap on the five-day forecast widget by opening the app's launcher activity and passing
 * the click's action parameters along as Intent extras. If no launch intent exists, it logs an
 * error instead.
 */
package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import timber.log.Timber

class OpenLocationAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        params: ActionParameters,
    ) {
        val packageName = context.packageName
        val intent =
            context.packageManager
                .getLaunchIntentForPackage(packageName)
                ?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    for ((key, value) in params.asMap()) {
                        // Each value is treated as a String. Only non-blank values are forwarded,
                        // each keyed by its parameter key's name.
                        if ((value as String).isNotBlank()) {
                            putExtra(key.name, value)
                        }
                    }
                }

        if (intent != null) {
            context.startActivity(intent)
        } else {
            Timber.e("Unable to open app with package name: $packageName")
        }
    }
}
