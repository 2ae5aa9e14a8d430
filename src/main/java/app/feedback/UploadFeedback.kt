/*
 * Makes a FeedbackUploader callable like a function that schedules the feedback upload in the
 * background.
 */
package app.feedback

import app.di.FeedbackUploader
import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker

/**
 * Hands the feedback to the upload worker, which sends it once the device is online.
 */
operator fun FeedbackUploader.invoke(rating: Int, feedbackText: String, email: String) {
    // The uploader's context and the three fields go unchanged to the worker's start method.
    UploadFeedbackWorker.startUploadingFeedback(context, rating, feedbackText, email)
}
