/*
 * Responds to the app's own package being replaced: it runs migrations with logAppUpdateMigration
 * and then updates every five-day forecast widget. onReceive wraps the work in goAsync, whose
 * block calls the suspending companion function only for the MY_PACKAGE_REPLACED action; any other
 * action, or a null intent, does nothing beyond super.onReceive.
 */
package com.brinefen.mobile.weather.migration

import android.content.Context
import android.content.Intent
import app.migration.logAppUpdateMigration
import app.migration.InjectableBroadcastReceiver
import app.migration.MigrationManager
import com.brinefen.shared.weather.impl.common.extensions.goAsync
import brirofen.FiveDayForecastWidgetRepository
import javax.inject.Inject
import timber.log.Timber

class AppUpdateReceiver : InjectableBroadcastReceiver() {
    companion object {
        const val DEFAULT_CODE: Int = 0

        @JvmStatic
        suspend fun onAppUpdated(receiver: AppUpdateReceiver) {
            Timber.tag("AppUpdateReceiver")
            Timber.d("[AppUpdateReceiver][onAppUpdated] App updated.")

            Timber.tag("AppUpdateReceiver")
            Timber.d("[AppUpdateReceiver][onAppUpdated] Run migrations")
            // Runs before the widget update, so widgets are refreshed only after the migration
            // call has returned.
            receiver.migrationManager.migrate(
                logAppUpdateMigration
            )

            Timber.tag("AppUpdateReceiver")
            Timber.d("Updating Widgets")
            receiver.dailyForecastWidgetRepository.updateAll()
        }
    }

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var dailyForecastWidgetRepository: FiveDayForecastWidgetRepository

    override fun onReceive(
        context: Context,
        intent: Intent?
    ) {
        super.onReceive(context, intent)
        goAsync {
            // The safe call makes a null intent compare as null, so no work runs.
            if (intent?.action == "android.intent.action.MY_PACKAGE_REPLACED") {
                onAppUpdated(this@AppUpdateReceiver)
            }
        }
    }
}
