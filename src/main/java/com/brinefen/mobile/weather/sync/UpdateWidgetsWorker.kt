/*
 * Refreshes weather for user favourites and then, unless a migration is pending, updates the
 * five-day forecast widgets, as a WorkManager coroutine worker on the IO dispatcher. The
 * favourites refresh always comes first and is not gated by the migration check. The widget update
 * runs only after that refresh returns without throwing. Any throwable from either step is logged
 * with the stop reason and becomes a failure result.
 */
package com.brinefen.mobile.weather.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import migration.MigrationManager
import timber.log.Timber
import widget.FiveDayForecastWidgetRepository
import workers.stopReasonText

class UpdateWidgetsWorker(
    appContext: Context,
    params: WorkerParameters,
    val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository,
    val migrationManager: MigrationManager,
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        try {
            Timber.a.m("UpdateWidgetsWorker")
            Timber.a.f("[UpdateWidgetsWorker] Started")
            // This runs even while a migration is pending, so favourites data is refreshed while
            // the widgets are left as they are.
            userWeatherFavoritesRepository.updateFavoritesWeather()
            // Widgets are only updated when no migration is pending
            if (!migrationManager.hasPendingMigration()) {
                fiveDayForecastWidgetRepository.updateWidgets()
            }
            Timber.a.m("UpdateWidgetsWorker")
            Timber.a.f("[UpdateWidgetsWorker] Finished with stopReason = " + stopReasonText(this@UpdateWidgetsWorker))
            ListenableWorker.Result.success()
        } catch (e: Throwable) {
            Timber.a.m("UpdateWidgetsWorker")
            Timber.a.g(
                "[UpdateWidgetsWorker] Could not update widgets with stopReason = ${stopReasonText(this@UpdateWidgetsWorker)}",
                arrayOf<Any>(),
                e,
            )
            // If the favourites refresh throws, the widget step is skipped for this run, and no
            // retry is requested from WorkManager.
            ListenableWorker.Result.failure()
        }
    }

    companion object {
        /**
         * This fifteen-minute interval sits on the companion, and nothing in this class reads it.
         */
        val refreshInterval = 15.minutes
    }
}
