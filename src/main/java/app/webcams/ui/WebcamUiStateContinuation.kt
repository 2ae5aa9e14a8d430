package app.webcams.ui

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import app.geo2.Result2
import app.flow.toTimeZone

internal fun WebcamViewModel.webcamUiState(
    selectedWebcamId: Long,
    states: Result2<List<Webcam>>,
): WebcamUiState {
    return when (states) {
        is Result2.Error -> WebcamUiState.ErrorState
        Result2.Loading -> WebcamUiState.LoadingState
        is Result2.Success -> {
            // The list is reversed before mapping, so the last domain webcam comes first; a
            // missing image URL or location becomes an empty string.
            val webcams = states.data
                .reversed()
                .map { webcam ->
                    WebcamUiModel(
                        id = webcam.id,
                        imageUrl = webcam.imageUrl.orEmpty(),
                        videoUrl = webcam.videoUrl,
                        externalVideoUrl = webcam.externalVideoUrl,
                        title = webcam.location.orEmpty(),
                        description = webcam.description,
                        date = webcam.timestamp?.let {
                            unitFormatter.formatRelativeDateTime(
                                timestamp = it,
                                timeZone = webcam.timezone.toTimeZone(),
                                separator = " ",
                            )
                        },
                        elevation = webcam.elevation?.let { elevation ->
                            unitFormatter.formatElevation(elevation)
                        },
                        copyright = webcam.copyrightText?.let { "© $it" },
                    )
                }

            when {
                webcams.isEmpty() -> WebcamUiState.NotFoundState
                else -> {
                    // The selected id is kept only if it is in the list; otherwise the last model
                    // wins. Example: domain ids [1, 2, 3] with selected id 9 give models [3, 2,
                    // 1], so id 1 is chosen.
                    WebcamUiState.SuccessState(
                        webcamId = webcams.find { it.id == selectedWebcamId }?.id ?: webcams.last().id,
                        webcams = webcams,
                    )
                }
            }
        }
    }
}
