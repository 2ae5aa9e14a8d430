package app.forecast.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import weather.favorites.FavoriteForecast
import modifiers.clickableOrNull

internal object FavoriteForecasts {
    @Composable
    fun BoxScope.FavoriteForecastItem(
        favoriteForecast: FavoriteForecast,
        onSelect: ((FavoriteForecast) -> Unit)?,
        modifier: Modifier = Modifier,
        shape: i0.a_2 = c1.u8_2.c,
    ) = Box(
        modifier
            .matchParentSize()
            .clip(shape)
            .clickableOrNull(
                onClick = onSelect?.let { { it(favoriteForecast) } }
            )
    )
}
