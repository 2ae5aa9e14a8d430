package app.webcam.screen

import com.brinefen.shared.weather.domain.webcams.model.Webcam

/**
 * Screen states for the webcam overview, one per load result; only SuccessState carries webcams.
 * Each object overrides toString so logs print a short name instead of the default data-object
 * form.
 */
sealed interface WebcamOverviewState {
    data object LoadingState : WebcamOverviewState {
        override fun toString(): String = "Loading"
    }

    data class SuccessState(
        val webcams: List<Webcam>,
    ) : WebcamOverviewState {
        override fun toString(): String = "Success(webcams=$webcams)"
    }

    data object NotFoundState : WebcamOverviewState {
        override fun toString(): String = "NotFound"
    }

    data object ErrorState : WebcamOverviewState {
        override fun toString(): String = "Error"
    }
}
