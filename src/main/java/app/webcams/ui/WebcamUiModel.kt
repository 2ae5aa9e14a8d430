package app.webcams.ui

/**
 * One webcam as the image screen shows it: the image (and video) to page through and the texts of
 * its info panel, already formatted.
 */
data class WebcamUiModel(
    val id: Long,
    val imageUrl: String,
    val videoUrl: String?,
    val externalVideoUrl: String?,
    val title: String,
    val description: String?,
    val date: String?,
    val elevation: String?,
    val copyright: String?,
) {
    /**
     * Date and elevation on one line, whichever of them are known; null when neither is.
     */
    fun dateAndElevationText(): String? =
        listOfNotNull(date, elevation).takeIf { it.isNotEmpty() }?.joinToString(separator = ", ")
}
