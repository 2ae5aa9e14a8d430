package weather.ui.summary

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.domain.webcams.WebcamLines.SCROLLABLE

/**
 * How many lines of webcams the webcam section shows, from the user's setting; provided by the
 * weather detail screen. Without a provider, the settings' default (one scrollable row).
 */
val LocalWebcamLines: ProvidableCompositionLocal<WebcamLines> = staticCompositionLocalOf { SCROLLABLE }
