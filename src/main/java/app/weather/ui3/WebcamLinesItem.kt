/*
 * Exposes the webcam settings screen as a lazy-list item. The constructor captures the current
 * wind system, temperature units, wind direction measurement, text position, webcam lines and
 * pro-feature visibility, together with their change and click callbacks. Each composition hands
 * all of them unchanged to SettingsContent. The item holds no state of its own, so new values
 * reach the screen only when a new item is built with them.
 */
package app.weather.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2

class WebcamLinesItem(
    private val windSystem: WindSystem2,
    private val onWindSystemSelected: (WindSystem2) -> Unit,
    private val onWebcamSelected: (WebcamLines) -> Unit,
    private val units: TemperatureSystem2,
    private val onUnitsChanged: (TemperatureSystem2) -> Unit,
    private val windDirection: MeasurementSystem,
    private val onArchiveOpen: (WebcamLines) -> Unit,
    private val webcamLines: WebcamLines,
    private val onWebcamClick: (WebcamLines) -> Unit,
    private val textPosition: WeatherTextPosition,
    private val onTextPositionChanged: (WeatherTextPosition) -> Unit,
    private val showProFeatures: Boolean,
    private val onPlayClick: (WebcamLines) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The passed LazyItemScope is not read, and the result depends only on the constructor values.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        SettingsContent(
            windSystem = windSystem,
            onWindSystemSelected = onWindSystemSelected,
            onWebcamSelected = onWebcamSelected,
            units = units,
            onUnitsChanged = onUnitsChanged,
            windDirection = windDirection,
            onArchiveOpen = onArchiveOpen,
            webcamLines = webcamLines,
            onWebcamClick = onWebcamClick,
            textPosition = textPosition,
            onTextPositionChanged = onTextPositionChanged,
            showProFeatures = showProFeatures,
            onPlayClick = onPlayClick
        )
    }
}
