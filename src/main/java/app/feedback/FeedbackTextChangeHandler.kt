/*
 * Sets viewModel.feedbackText.value to each string received, replacing the prior text.
 */
package app.feedback

import kotlin.Unit

internal class FeedbackTextChangeHandler(private val viewModel: SubmitFeedbackScreenViewModel) : (String) -> Unit {

    override fun invoke(p1: String) {
        viewModel.feedbackText.value = p1
    }
}
