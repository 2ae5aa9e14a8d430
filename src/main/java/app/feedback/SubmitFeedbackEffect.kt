/*
 * Suspends while it collects the view model's events. An upload success calls onSubmitted, and an
 * upload error calls submitAction with the given feedback text and a null second argument.
 */
package app.feedback

import app.navigation.ShowDetailsNavigation

internal suspend fun SubmitFeedbackEffect(
    viewModel: SubmitFeedbackScreenViewModel,
    onSubmitted: ShowDetailsNavigation,
    submitAction: suspend (String, String?) -> Boolean,
    feedbackText: String
) {
    viewModel.eventFlow.collect {
        when (it) {
            SubmitFeedbackScreenViewModel.Event.FeedbackUploadSuccess -> onSubmitted()
            SubmitFeedbackScreenViewModel.Event.FeedbackUploadError -> submitAction(feedbackText, null)
        }
    }
}
