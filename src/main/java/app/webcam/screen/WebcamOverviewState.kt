package app.webcam.screen

import com.brinefen.shared.weather.domain.webcams.model.Webcam

/**
 * One screen state per load result; only SuccessState carries webcams.
 */
internal sealed class WebcamOverviewState {
    class SuccessState(val webcams: List<Webcam>) : WebcamOverviewState()
    object LoadingState : WebcamOverviewState()
    object ErrorState : WebcamOverviewState()
    object NotFoundState : WebcamOverviewState()
}
