/*
 * Renders the radar play-speed and auto-loop settings as a padded choice panel. It reads landscape
 * orientation and horizontal padding from composition locals, then passes the current values and
 * every callback straight to PlaySpeedSelectorContent.
 */
package app.weather.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import choice.ChoiceSurface
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import locals.LocalHorizontalPadding
import locals.LocalIsLandscape
import theme.spacing

@Composable
fun PlaySpeedSelector(
    weatherRadarPlaySpeed: WeatherRadarPlaySpeed,
    onNavigateToPaywall: (WeatherProFeature) -> Unit,
    onSelectPlaySpeed: (WeatherRadarPlaySpeed) -> Unit,
    autoLoop: Boolean,
    onSwitchAutoLoop: (Boolean) -> Unit
) {
    val isLandscape = LocalIsLandscape.current

    // Horizontal padding follows the shared local inset, and top padding adds the theme's section
    // spacing above the panel.
    val modifier = Modifier
        .padding(horizontal = LocalHorizontalPadding.current)
        .padding(top = spacing().sectionSpacing)

    ChoiceSurface(modifier, ConfigPanel.title) {
        PlaySpeedSelectorContent(
            weatherRadarPlaySpeed = weatherRadarPlaySpeed,
            isLandscape = isLandscape,
            onSelectPlaySpeed = onSelectPlaySpeed,
            onNavigateToPaywall = onNavigateToPaywall,
            onSwitchAutoLoop = onSwitchAutoLoop,
            autoLoop = autoLoop
        )
    }
}
