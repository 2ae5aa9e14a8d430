/*
 * The interface is sealed, so a when over these states must handle loading, error, not-found and
 * success.
 */
package app.webcams.ui

/**
 * States of the webcam image screen; only SuccessState carries webcams, with the one to show first.
 */
sealed interface WebcamUiState {
    /**
     * With webcams whose ids are 3, 7 and 9 and a webcamId of 7, the index is 1. The view model's
     * default webcamId of -1 finds no match.
     */
    data class SuccessState(
        val webcamId: Long,
        val webcams: List<WebcamUiModel>,
    ) : WebcamUiState {
        /** Position of the selected webcam in webcams, or -1 when it is not among them. */
        fun indexOfCurrentWebcam(): Int = webcams.indexOfFirst { it.id == webcamId }
    }

    data object LoadingState : WebcamUiState
    data object ErrorState : WebcamUiState
    data object NotFoundState : WebcamUiState
}
