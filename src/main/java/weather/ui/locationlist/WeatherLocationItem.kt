/*
 * Renders one tappable row for a weather location: the location name, a subtitle built from its
 * type, formatted elevation, state and country, and an optional favorite toggle on the right.
 * Tapping the row and tapping the icon call separate callbacks, and each callback receives the
 * same location. Spacing and elevation formatting are read from composition locals rather than
 * passed in, so the row picks up whatever values the surrounding composition provides.
 */
package weather.ui.locationlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.search.ui.FavoriteIconButton
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import units.LocalUnitFormatter
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults

@Composable
fun WeatherLocationItem(
    weatherLocation: WeatherLocation,
    isFavorite: Boolean,
    onLocationClick: (WeatherLocation) -> Unit,
    onFavoriteIconClick: (WeatherLocation) -> Unit,
    modifier: Modifier = Modifier,
    showFavoriteIcon: Boolean,
) {
    val unitFormatter = LocalUnitFormatter.current
    val layoutValues = LocalSpacing.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onLocationClick(weatherLocation) }
            .padding(horizontal = layoutValues.medium, vertical = layoutValues.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all the width the icon does not take, so long names wrap
        // to two lines and then ellipsize instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null name shows as empty text but still keeps the large bottom padding, so the
            // subtitle stays in the same place.
            Text(
                text = weatherLocation.name.orEmpty(),
                modifier = Modifier.padding(bottom = layoutValues.large),
                style = TypographyDefaults.defaultTypography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The subtitle is only rebuilt when the location changes.
            val details = remember(weatherLocation) {
                "${weatherLocation.type?.name.orEmpty()} (${unitFormatter.formatElevation(weatherLocation.elevation)}) – ${weatherLocation.stateName.orEmpty()}, ${weatherLocation.countryName.orEmpty()}".trim()
            }

            // Null fields leave their separators in place. If type is null, the string starts with
            // a space before the parenthesis, which trim removes. If state and country are also
            // null, the result is "(elevation) – ,".
            Text(
                text = details,
                style = TypographyDefaults.defaultTypography.footnote,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // When this is false there is no icon, and the text column takes the full row width.
        if (showFavoriteIcon) {
            FavoriteIconButton(
                isFavorite = isFavorite,
                onClick = { onFavoriteIconClick(weatherLocation) },
                tint = if (isFavorite) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                contentDescription = stringResource(R.string.action_add_favorites),
            )
        }
    }
}
