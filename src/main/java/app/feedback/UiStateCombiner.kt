/*
 * Builds a Success state from the loading flag, text and email it is given, plus the rating of the
 * view model.
 */
package app.feedback

class UiStateCombiner(private val viewModel: SubmitFeedbackScreenViewModel) {
    fun combine(isLoading: Boolean, feedbackText: String, email: String): RatingUiState.Success {
        val rating = viewModel.rating
        // The form can be submitted when the text is non-blank and the email matches Android's
        // EMAIL_ADDRESS pattern, or when the rating is 5 or more. For example, rating 3 with an
        // empty email cannot be submitted.
        return RatingUiState.Success(
            rating = rating,
            feedbackText = feedbackText,
            email = email,
            isUploading = isLoading,
            isSubmittable = (feedbackText.isNotBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) ||
                    rating >= 5
        )
    }
}
