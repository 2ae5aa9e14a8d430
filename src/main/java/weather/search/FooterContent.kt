/*
 * Supplies the AnimatedVisibility content that SuccessState uses as its footer:
 * WeatherLocationListContentFooterDefaults.
 */
package weather.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.search.ui.WeatherLocationListContentFooterDefaults

internal val FooterContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    WeatherLocationListContentFooterDefaults()
}
