/*
 * Lays an invisible overlay over its parent Box, clipped to the given shape and made clickable
 * only when a selection callback is supplied, which then receives the bound forecast.
 */
package app.forecast.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import weather.favorites.FavoriteForecast
import app.util2.clickableOrNull

internal object FavoriteForecasts {
    /**
     * The Box has no content and takes its size from the parent through matchParentSize. A null
     * onSelect passes null to clickableOrNull. Otherwise the callback is wrapped in a no-argument
     * lambda that captures favoriteForecast.
     */
    @Composable
    fun BoxScope.FavoriteForecastItem(
        favoriteForecast: FavoriteForecast,
        onSelect: ((FavoriteForecast) -> Unit)?,
        modifier: Modifier = Modifier,
        shape: CornerBasedShape = ShapeDefaults.Medium,
    ) = Box(
        modifier
            .matchParentSize()
            .clip(shape)
            .clickableOrNull(
                onClick = onSelect?.let { { it(favoriteForecast) } }
            )
    )
}
