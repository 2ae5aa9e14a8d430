package app.webcams.ui

internal suspend fun WebcamViewModel.shareWebcamImage(webcam: WebcamUiModel) {
    shareWebcamImageUseCase(
        url = webcam.imageUrl,
        imageDescription = listOfNotNull(
            webcam.title,
            webcam.description,
            webcam.dateAndElevationText(),
            webcam.copyright,
        ).joinToString(separator = "\n"),
    )
}
