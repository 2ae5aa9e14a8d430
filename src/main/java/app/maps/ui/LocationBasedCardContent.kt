/*
 * Lays out the location-based card body as a switch row followed by a description text, padded by
 * the theme's content padding. The switch handler asks for location permission before it reports a
 * turn-on, and reports a turn-off without asking.
 */
package app.maps.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.theme.WeatherTheme
import com.brinefen.mobile.weather.R

@Composable
internal fun LocationBasedCardContent(
    enabled: Boolean,
    onRequestPermission: () -> Unit,
    onSelect: (enabled: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(WeatherTheme.spacing.contentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered per pair of callbacks, so the row keeps the same handler across
        // recompositions until either callback changes.
        val onCheckedChange = remember(onRequestPermission, onSelect) {
            { checked: Boolean ->
                if (checked) {
                    onRequestPermission()
                }
                onSelect(checked)
            }
        }
        LocationBasedSelectionItem(
            enabled = enabled,
            onSelect = onCheckedChange,
            modifier = Modifier.padding(bottom = WeatherTheme.spacing.contentPadding),
        )
        Text(text = stringResource(id = R.string.description_location_based_forecast))
    }
}
