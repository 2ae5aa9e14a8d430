package com.brinefen.weather.impl.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.migration.MigrationManager
import app.work2.stopReasonText
import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import brirofen.FiveDayRepository
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UpdateWidgetsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val fiveDayForecastWidgetRepository: FiveDayRepository,
    private val migrationChecker: MigrationManager,
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) : CoroutineWorker(appContext, params) {

    /**
     * Runs on the IO dispatcher so the repository calls don't block the worker's default thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Timber.tag applies only to the next log call, so it is set again before each one.
            Timber.tag("UpdateWidgetsWorker")
            Timber.d("[UpdateWidgetsWorker] Started")

            // Favorites weather is refreshed even while a migration is pending; only the widget
            // update below is gated.
            userWeatherFavoritesRepository.updateFavoritesWeather()

            // Widgets are only refreshed when no migration is pending.
            if (!migrationChecker.needsMigration()) {
                fiveDayForecastWidgetRepository.updateAll()
            }

            Timber.tag("UpdateWidgetsWorker")
            Timber.d("[UpdateWidgetsWorker] Finished with stopReason = ${stopReasonText()}")
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag("UpdateWidgetsWorker")
            Timber.e(e, "[UpdateWidgetsWorker] Could not update widgets with stopReason = ${stopReasonText()}")
            // Any other error ends this run as failure, not retry, so WorkManager won't reschedule
            // it with backoff.
            Result.failure()
        }
    }

    companion object {
        val UPDATE_INTERVAL = 15.minutes
        const val defaultCode = 0
    }
}
