/*
 * WorkManager worker that submits user feedback. It reads a rating, text and optional email from
 * its input data, sends them through UserRepository on Dispatchers.IO, and maps the outcome to a
 * WorkManager Result. Whoever enqueues it must put the values under the companion's key constants.
 * The worker has no default constructor, so it needs a custom WorkerFactory that passes
 * userRepository.
 */
package com.brinefen.mobile.weather.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinefen.mobile.shared.weather.core.data.repository.user.UserRepository
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.requests.SubmitFeedbackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lk.UploadResult
import timber.log.Timber

class UploadFeedbackWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: UserRepository,
) : CoroutineWorker(appContext, params) {
    companion object {
        const val TAG = "UploadFeedbackWorker"
        const val FEEDBACK_RATING_INPUT_KEY = "rating_arg"
        const val FEEDBACK_TEXT_INPUT_KEY = "feedback_arg"
        const val FEEDBACK_EMAIL_INPUT_KEY = "email_arg"
    }

    /**
     * Missing input falls back as follows: the rating becomes 0, the feedback text an empty
     * string, and the email stays null.
     */
    private fun buildFeedbackRequest() =
        SubmitFeedbackRequest(
            rating = inputData.getInt(FEEDBACK_RATING_INPUT_KEY, 0),
            feedback = inputData.getString(FEEDBACK_TEXT_INPUT_KEY) ?: "",
            email = inputData.getString(FEEDBACK_EMAIL_INPUT_KEY),
        )

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Timber.tag(TAG).i("[$TAG] Start Upload")
                // An UploadFailure becomes Result.failure(), which WorkManager treats as final and
                // does not retry.
                when (userRepository.submitFeedback(buildFeedbackRequest())) {
                    is UploadResult.UploadFailure -> {
                        Timber.tag(TAG).i("[$TAG] Could not upload feedback")
                        Result.failure()
                    }
                    is UploadResult.UploadSuccess -> {
                        Timber.tag(TAG).i("[$TAG] Upload successful")
                        Result.success()
                    }
                }
            } catch (throwable: Throwable) {
                Timber.tag(TAG).e("[$TAG] Upload failed")
                Result.failure()
            }
        }
}
