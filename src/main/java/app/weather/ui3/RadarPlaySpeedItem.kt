/*
 * Wraps the radar play-speed settings as a lazy-list item. The constructor captures the current
 * speed, the auto-loop flag and the callbacks, and each composition of the item passes them
 * unchanged to PlaySpeedSelector.
 */
package app.weather.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed

class RadarPlaySpeedItem(
    private val playSpeed: WeatherRadarPlaySpeed,
    private val onNavigateToPaywall: (WeatherProFeature) -> Unit,
    private val onSelectPlaySpeed: (WeatherRadarPlaySpeed) -> Unit,
    private val autoLoop: Boolean,
    private val onSwitchAutoLoop: (Boolean) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is not read, so the output depends only on the captured
     * constructor values.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        PlaySpeedSelector(
            weatherRadarPlaySpeed = playSpeed,
            onNavigateToPaywall = onNavigateToPaywall,
            onSelectPlaySpeed = onSelectPlaySpeed,
            autoLoop = autoLoop,
            onSwitchAutoLoop = onSwitchAutoLoop
        )
    }
}
