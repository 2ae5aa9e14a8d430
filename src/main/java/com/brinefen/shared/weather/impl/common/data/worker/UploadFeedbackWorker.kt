/*
 * Submits user feedback in the background through WorkManager. startUploadingFeedback packs the
 * rating, text and email into input data and enqueues a one-time request that waits for a
 * connected network. doWork rebuilds the request from that data and calls UserRepository on the IO
 * dispatcher. An API success finishes the work, while an API error or any thrown error other than
 * cancellation returns retry, so WorkManager runs the work again later.
 */
package com.brinefen.shared.weather.impl.common.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.ApiResult
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * The repository argument means WorkManager's default reflection-based factory cannot build this
 * worker; a factory that supplies UserRepository is needed.
 */
internal class UploadFeedbackWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: UserRepository,
) : CoroutineWorker(appContext, params) {

    /**
     * Missing keys fall back to a rating of 0, an empty feedback string and a null email.
     */
    private fun createRequest(): SubmitFeedbackRequest =
        SubmitFeedbackRequest(
            rating = inputData.getInt(RATING_ARG, 0),
            feedback = inputData.getString(FEEDBACK_ARG) ?: "",
            email = inputData.getString(EMAIL_ARG),
        )

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Timber.tag(TAG).i("[UploadFeedbackWorker] Start Upload")
            when (userRepository.submitFeedback(createRequest())) {
                is ApiResult.Success -> {
                    Timber.tag(TAG).i("[UploadFeedbackWorker] Upload successful")
                    Result.success()
                }
                is ApiResult.Error -> {
                    Timber.tag(TAG).i("[UploadFeedbackWorker] Could not upload feedback")
                    Result.retry()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.tag(TAG).e("[UploadFeedbackWorker] Upload failed")
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "UploadFeedbackWorker"
        /**
         * Added as a tag, not a unique work name, so each call queues a separate upload even for
         * identical feedback.
         */
        private const val WORKER_NAME = "upload_feedback_worker"
        private const val RATING_ARG = "rating_arg"
        private const val FEEDBACK_ARG = "feedback_arg"
        private const val EMAIL_ARG = "email_arg"

        /**
         * A null email is stored as null in the input data and read back as null by createRequest.
         */
        fun startUploadingFeedback(context: Context, rating: Int, feedback: String, email: String?) {
            val inputData = workDataOf(
                RATING_ARG to rating,
                FEEDBACK_ARG to feedback,
                EMAIL_ARG to email,
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<UploadFeedbackWorker>()
                .setInputData(inputData)
                .setConstraints(constraints)
                .addTag(WORKER_NAME)
                .build()

            WorkManager.getInstance(context)
                .enqueue(workRequest)
        }
    }
}
