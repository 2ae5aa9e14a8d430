/*
 * Uploads user feedback in the background through WorkManager. doWork builds a
 * SubmitFeedbackRequest from the worker's input data and passes it to
 * UserRepository.submitFeedback on the IO dispatcher. A Success result ends the work, while a
 * Failure result or any thrown Throwable asks WorkManager to retry later.
 */
package com.brinefen.mobile.weather.feature.rating.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brinefen.mobile.shared.weather.core.data.repository.user.UserRepository
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import timber.log.Timber

internal class UploadFeedbackWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: UserRepository,
) : CoroutineWorker(appContext, params) {

    /**
     * Missing input falls back to rating 0 and empty feedback text, the email stays null if
     * absent, and the third argument is always null.
     */
    private fun buildRequest(): SubmitFeedbackRequest {
        return SubmitFeedbackRequest(
            inputData.getInt("rating_arg", 0),
            inputData.getString("feedback_arg") ?: "",
            null,
            inputData.getString("email_arg"),
        )
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Timber.tag("UploadFeedbackWorker").i("[UploadFeedbackWorker] Start Upload")
            val request = buildRequest()
            // The when is used as the value of the try, so it covers Success and Failure and
            // yields the Result directly.
            when (userRepository.submitFeedback(request)) {
                is ApiResult.Failure -> {
                    Timber.tag("UploadFeedbackWorker").i("[UploadFeedbackWorker] Could not upload feedback")
                    Result.retry()
                }
                is ApiResult.Success -> {
                    Timber.tag("UploadFeedbackWorker").i("[UploadFeedbackWorker] Upload successful")
                    Result.success()
                }
            }
        } catch (t: Throwable) {
            // Any error while uploading schedules another attempt
            Timber.tag("UploadFeedbackWorker").e("[UploadFeedbackWorker] Upload failed")
            Result.retry()
        }
    }
}
