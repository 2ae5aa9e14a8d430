package app.weather.ui3

import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.webcams.WebcamLines

/** Sends pro-limited webcam lines to the paywall unless the user has pro access. */
class WebcamLinesClickHandler(
    private val onSelect: (WebcamLines) -> Unit,
    private val onProFeatureRequired: (WeatherProFeature) -> Unit,
    private val hasProAccess: Boolean
) : (WebcamLines) -> Unit {
    override fun invoke(option: WebcamLines) {
        // Pro access lets every option through, and options that are not pro-limited go through
        // for everyone.
        if (hasProAccess || !option.isProLimited) {
            onSelect(option)
        } else {
            // Every refused option is reported as WEBCAM_ARCHIVE, whichever line was picked.
            onProFeatureRequired(WeatherProFeature.WEBCAM_ARCHIVE)
        }
    }
}
