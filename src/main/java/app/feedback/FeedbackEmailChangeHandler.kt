/*
 * Writes each string it receives into the view model's email value.
 */
package app.feedback

import kotlin.Unit

internal class FeedbackEmailChangeHandler(private val viewModel: SubmitFeedbackScreenViewModel) : (String) -> Unit {

    override fun invoke(p1: String) {
        viewModel.email.value = p1
    }
}
