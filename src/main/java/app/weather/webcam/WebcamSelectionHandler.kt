/*
 * Starts a coroutine in the view model's scope that runs ShareWebcamImageContinuation for the
 * chosen webcam, so the call returns before that work finishes.
 */
package app.weather.webcam

import androidx.lifecycle.viewModelScope
import app.webcams.ui.ShareWebcamImageContinuation
import app.webcams.ui.WebcamUiModel
import app.webcams.ui.WebcamViewModel
import kotlinx.coroutines.launch

class WebcamSelectionHandler(private val viewModel: WebcamViewModel) : (WebcamUiModel) -> Unit {
    override fun invoke(webcam: WebcamUiModel) {
        viewModel.viewModelScope.launch(
            block = ShareWebcamImageContinuation(viewModel, webcam, null)
        )
    }
}
