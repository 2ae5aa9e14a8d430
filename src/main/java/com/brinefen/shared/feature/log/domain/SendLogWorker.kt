/*
 * Uploads collected logs as a background WorkManager job. doWork builds a request from the
 * worker's input data on the IO dispatcher, then passes it with an optional zip file name to
 * LogRepository.upload. The outcome becomes a WorkManager result: a failed upload retries, a
 * successful one deletes the local "log" directory, and missing input or any thrown error fails
 * the job for good.
 */
package com.brinefen.shared.feature.log.domain

import request.LogRequest
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.LogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.UploadResult
import timber.log.Timber
import java.io.File

class SendLogWorker(
    appContext: Context,
    params: WorkerParameters,
    private val logRepository: LogRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Timber.tag("SendLogWorker").e("[SendLogWorker] Start upload")
        try {
            val request =
                buildRequest() ?: return@withContext Result.failure().also {
                    Timber.tag("SendLogWorker").w("[SendLogWorker] Request is NULL")
                }

            when (val result = logRepository.upload(
                request = request,
                zipFileName = inputData.getString(ZIP_FILENAME_KEY),
            )) {
                is UploadResult.Failure -> {
                    Timber.tag("SendLogWorker").e("[SendLogWorker] Unable to send logs. Retrying. Message: $result")
                    // Only an UploadResult.Failure retries; exceptions skip this and reach the
                    // catch below, which returns failure.
                    Result.retry()
                }
                is UploadResult.Success -> {
                    Timber.tag("SendLogWorker").e("[SendLogWorker] Successfully sent logs")
                    // Remove the local log files once they have been uploaded
                    File(applicationContext.filesDir, "log").deleteRecursively()
                    Result.success()
                }
            }
        } catch (e: Throwable) {
            Timber.tag("SendLogWorker").e(e, "[SendLogWorker] Upload failed")
            Result.failure()
        }
    }

    private fun buildRequest(): LogRequest? {
        val app = inputData.getString(APP_KEY)
        val email = inputData.getString(EMAIL_KEY)
        // Only the comment is optional and defaults to empty; app is checked before email, so only
        // the first missing value is logged.
        val comment = inputData.getString(COMMENT_KEY) ?: ""

        return when {
            app == null -> {
                Timber.tag("SendLogWorker").w("App value is null")
                null
            }
            email == null -> {
                Timber.tag("SendLogWorker").w("Email is null")
                null
            }
            else -> LogRequest(
                app = app,
                email = email,
                comment = comment,
            )
        }
    }

    /**
     * Callers must use these keys in the input Data; the zip file name may be absent and then
     * reaches upload as null.
     */
    companion object {
        const val EMAIL_KEY = "email_arg"
        const val COMMENT_KEY = "comment_arg"
        const val APP_KEY = "app_arg"
        const val ZIP_FILENAME_KEY = "zip_filename_arg"
    }
}
