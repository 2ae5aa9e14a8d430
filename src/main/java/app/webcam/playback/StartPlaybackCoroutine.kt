/*
 * Advances webcam playback without end. Each pass picks the archive image after the selected one
 * and writes it into uiStateFlow, keeping the previous selection as lastSelectedImageUrl.
 */
package app.webcam.playback

import kotlinx.coroutines.delay

class StartPlaybackCoroutine(
    private val viewModel: WebcamDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        while (true) {
            val currentState = viewModel.uiState.value
            val currentPlaybackState = viewModel.uiStateFlow.value
            var nextImage: String? = null
            if (currentState is UiState.Success) {
                val descriptors = currentState.webcamArchiveImageDescriptors
                val index = descriptors.indexOfFirst { it.src == currentState.selectedImageUrl }
                val firstImage = descriptors.firstOrNull()?.src
                // With images a, b, c, a selection of b gives c. A selection of c, or a URL not in
                // the list, gives a. An empty list or a non-Success state gives null.
                nextImage = if (index == -1 || index >= descriptors.size - 1) {
                    firstImage
                } else {
                    descriptors.getOrNull(index + 1)?.src
                }
            }
            val updatedState = currentPlaybackState.copy(
                selectedImageUrl = nextImage,
                lastSelectedImageUrl = currentPlaybackState.selectedImageUrl
            )
            // If another writer changed uiStateFlow since it was read, the update is dropped and
            // the pass retries at once, without waiting.
            if (viewModel.uiStateFlow.compareAndSet(currentPlaybackState, updatedState)) {
                delay(WebcamDetailViewModel.PLAYBACK_INTERVAL)
            }
        }
    }
}
