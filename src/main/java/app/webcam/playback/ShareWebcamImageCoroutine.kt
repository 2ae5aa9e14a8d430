/*
 * Shares the selected webcam image, described by its location name, through the view model's share
 * use case, but only when the UI state is Success.
 */
package app.webcam.playback

class ShareWebcamImageCoroutine(
    private val viewModel: WebcamDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val currentState = viewModel.uiState.value
        if (currentState !is UiState.Success) return

        viewModel.shareWebcamImageUseCase(
            url = currentState.selectedImageUrl,
            imageDescription = currentState.locationName
        )

    }

}
