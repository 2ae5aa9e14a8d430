/*
 * Runs one background refresh as a WorkManager coroutine worker built by Hilt, with the repository
 * and use case injected alongside the assisted context and parameters. Setup data is updated, if
 * required, before the legacy weather update, and both steps run on the IO dispatcher.
 */
package com.brinefen.weather.impl.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.usecase.UpdateSetupDataIfRequiredUseCase
import app.work2.stopReasonText
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes

@HiltWorker
class BackgroundSyncWorker @AssistedInject constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val weatherRepository: WeatherRepository,
        private val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCase,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                Timber.tag("BackgroundSyncWorker").d("[BackgroundSyncWorker] Started")

                updateSetupDataIfRequiredUseCase()
                // Runs only after the setup step returns, so an exception thrown there skips the
                // weather update.
                weatherRepository.updateLegacyWeather()

                Timber.tag("BackgroundSyncWorker").d("[BackgroundSyncWorker] Finished with stopReason = ${this@BackgroundSyncWorker.stopReasonText()}")
                Result.success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.tag("BackgroundSyncWorker").e(e, "[BackgroundSyncWorker] Could not update weather data with stopReason = ${this@BackgroundSyncWorker.stopReasonText()}")
                // Any other error from either step ends the run as a failure, which WorkManager
                // does not retry.
                Result.failure()
            }
        }
    }

    companion object {
        val SYNC_INTERVAL = 60.minutes
    }
}
