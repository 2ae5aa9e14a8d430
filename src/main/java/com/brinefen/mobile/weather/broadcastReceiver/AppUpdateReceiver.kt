/*
 * When the app's own package is replaced, runs data migrations and then refreshes the daily
 * forecast widgets on a background coroutine. onReceive starts the work on GlobalScope with
 * Dispatchers.IO. Except on vivo devices, goAsync keeps the broadcast open until finish is called
 * in the finally block. The injected fields are read only inside runAppUpdateTasks.
 */
package com.brinefen.mobile.weather.broadcastReceiver

import android.content.Context
import android.content.Intent
import android.os.Build
import aj.MigrationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lh.BaseBroadcastReceiver
import lh.MigrationParams
import xi.DailyForecastWidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AppUpdateReceiver : BaseBroadcastReceiver() {
    companion object {
        /**
         * migrate is awaited before updateWidgets, so the widgets refresh only after the
         * migrations have finished.
         */
        suspend fun runAppUpdateTasks(appUpdateReceiver: AppUpdateReceiver) {
            Timber.tag("AppUpdateReceiver").d("[AppUpdateReceiver][onAppUpdated] App updated.")

            Timber.tag("AppUpdateReceiver").d("[AppUpdateReceiver][onAppUpdated] Run migrations")
            appUpdateReceiver.migrationManager.migrate(
                MigrationParams(),
            )

            Timber.tag("AppUpdateReceiver").d("Updating Widgets")
            appUpdateReceiver.dailyForecastWidgetRepository.updateWidgets()
        }
    }

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var dailyForecastWidgetRepository: DailyForecastWidgetRepository

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        super.onReceive(context, intent)

        // goAsync() is skipped on vivo devices
        val pendingResult = if (Build.MANUFACTURER == "vivo") null else goAsync()
        GlobalScope.launch(
            Dispatchers.IO,
            block = {
                try {
                    // Any other action, or a null intent, runs nothing but still reaches finish.
                    when (intent?.action) {
                        Intent.ACTION_MY_PACKAGE_REPLACED -> runAppUpdateTasks(this@AppUpdateReceiver)
                    }
                } finally {
                    // Because this is in finally, the pending broadcast is released even if a
                    // migration or widget update throws.
                    pendingResult?.finish()
                }
            },
        )
    }
}
