package app.webcams.ui

internal suspend fun WebcamsViewModel.shareWebcamImage(webcam: WebcamUiModel) {
    shareWebcamImageUseCase.shareImage(
        mediaUrl = webcam.imageUrl,
        headline = listOfNotNull(
            webcam.title,
            webcam.description,
            webcam.dateAndElevationText(),
            webcam.copyright,
        ).joinToString(separator = "\n"),
    )
}
