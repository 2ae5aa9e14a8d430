/*
 * Wraps a ChanceBadge for a possibly null FavoriteForecast as a composable lambda with an
 * AnimatedVisibilityScope receiver, so it can be passed as animated content with a fixed badge
 * height.
 */
package app.forecast.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.favorites.FavoriteForecast

class AnimatedVisibilityContent(
    private val publish: FavoriteForecast?,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        ChanceBadge(
            forecast = publish,
            modifier = Modifier.height(ForecastBadges.spacing),
        )
    }
}
