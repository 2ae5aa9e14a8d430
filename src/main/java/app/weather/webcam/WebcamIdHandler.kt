/*
 * Hands each webcam id it receives to the view model's favoriteStore.i, with null first.
 */
package app.weather.webcam

import app.webcams.ui.WebcamViewModel

class WebcamIdHandler(private val viewModel: WebcamViewModel) : (Long) -> Unit {
    override fun invoke(webcamId: Long) {
        viewModel.favoriteStore.i(null, webcamId)
    }
}
