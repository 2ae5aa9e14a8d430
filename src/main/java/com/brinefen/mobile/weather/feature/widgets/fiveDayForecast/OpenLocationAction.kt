package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast

import android.content.Context
import android.content.Intent
import q5.f_2
import s5.a_2
import timber.log.Timber

class OpenLocationAction : a_2 {
    override fun a(
        context: Context,
        params: f_2,
    ) {
        val packageName = context.packageName
        val intent =
            context.packageManager
                .getLaunchIntentForPackage(packageName)
                ?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    for ((key, value) in params.a) {
                        // Every parameter value is cast to String, so a non-string value throws
                        // here; blank values are skipped so they never arrive as empty extras.
                        if ((value as String).isNotBlank()) {
                            // Each extra is keyed by the parameter key's own name.
                            putExtra(key.a, value)
                        }
                    }
                }

        if (intent != null) {
            context.startActivity(intent)
        } else {
            Timber.c("Unable to open app with package name: $packageName")
        }
    }
}
