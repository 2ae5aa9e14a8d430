package weather.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Footer shown under the list while a search is still running.
 */
internal val FooterContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    WeatherLocationListContentFooterDefaults()
}
