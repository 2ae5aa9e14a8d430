/*
 * Draws a lazy-list row by passing two text slots to ChoiceSurface: a heading in titleSmall style
 * and body copy in bodySmall style, both read from string resources.
 */
package app.settings.favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceSurface
import com.brinefen.mobile.weather.R

/**
 * As a LazyItemScope extension, it can only be called inside an item block of a lazy list.
 */
@Composable
internal fun LazyItemScope.FavoritesEmptyItemContent() {
    ChoiceSurface(
        title = {
            Text(
                text = stringResource(R.string.weather_favorites_empty),
                style = MaterialTheme.typography.titleSmall,
            )
        },
        content = {
            Text(
                text = stringResource(R.string.weather_favorites_empty_copy),
                style = MaterialTheme.typography.bodySmall,
            )
        },
    )
}
