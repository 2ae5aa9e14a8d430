package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast

import android.content.Context
import android.content.Intent
import q5.f_2
import s5.a_2
import timber.log.Timber

class OpenFavoritesAction : a_2 {
    override fun a(
        context: Context,
        params: f_2,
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
            // The launch intent is null when the package has no launcher entry; the tap is then
            // only logged.
            Timber.c("Unable to open app with package name: $packageName")
        }
    }
}
