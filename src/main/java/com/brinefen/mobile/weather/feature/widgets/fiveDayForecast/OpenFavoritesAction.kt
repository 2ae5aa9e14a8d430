/*
 * Handles a tap on the five-day forecast widget by bringing the app's own launcher activity
 * forward, with no extras. If the package has no launch intent, it logs an error instead.
 */
package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import timber.log.Timber

class OpenFavoritesAction : ActionCallback {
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
                    // SINGLE_TOP reuses the launcher activity when it is already on top instead of
                    // stacking a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

        if (intent != null) {
            context.startActivity(intent)
        } else {
            Timber.e("Unable to open app with package name: $packageName")
        }
    }
}
