/*
 * Describes the rating form state: either still loading, or loaded with the form's values and its
 * upload and submit flags.
 */
package app.feedback

sealed interface RatingUiState {
    data object Loading : RatingUiState
    data class Success(
        val rating: Int,
        val feedbackText: String,
        val email: String,
        val isUploading: Boolean,
        val isSubmittable: Boolean
    ) : RatingUiState
}
