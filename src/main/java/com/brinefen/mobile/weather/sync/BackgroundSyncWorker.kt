/*
 * Runs a background sync as a WorkManager coroutine worker. On the IO dispatcher it first runs the
 * setup-data use case and then refreshes legacy weather through the repository. It returns success
 * only when both steps finish. Any throwable from either step is logged with the stop reason and
 * becomes a failure result, so the weather refresh is never attempted once the use case throws.
 */
package com.brinefen.mobile.weather.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.brinefen.mobile.shared.weather.core.data.domain.UpdateSetupDataIfRequiredUseCase
import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import workers.stopReasonText

class BackgroundSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    val weatherRepository: WeatherRepository,
    val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCase,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        try {
            Timber.a.m("BackgroundSyncWorker")
            Timber.a.f("[BackgroundSyncWorker] Started")
            // This call is awaited in full before the weather refresh starts, so the refresh sees
            // whatever setup data the use case leaves behind.
            updateSetupDataIfRequiredUseCase()
            weatherRepository.updateLegacyWeather()
            Timber.a.m("BackgroundSyncWorker")
            Timber.a.f("[BackgroundSyncWorker] Finished with stopReason = " + stopReasonText(this@BackgroundSyncWorker))
            ListenableWorker.Result.success()
        } catch (e: Throwable) {
            Timber.a.m("BackgroundSyncWorker")
            Timber.a.g(
                "[BackgroundSyncWorker] Could not update weather data with stopReason = ${stopReasonText(this@BackgroundSyncWorker)}",
                arrayOf<Any>(),
                e,
            )
            // Returning failure rather than retry means WorkManager applies no backoff retry to
            // this attempt.
            ListenableWorker.Result.failure()
        }
    }

    companion object {
        /**
         * This sixty-minute interval sits on the companion, and this class never reads it itself.
         */
        val syncInterval = 60.minutes
    }
}
