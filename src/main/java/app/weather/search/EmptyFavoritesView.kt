/*
 * Builds the screen shown when there are no favorites: a scrollable column with a decorative
 * weather icon, a title, a description, a search field that calls back to open search, and a
 * location-based favorite setting, followed by an optional caller-supplied slot. All gaps come
 * from the spacing values in LocalSpacing, so the layout follows that theme's scale.
 */
package app.weather.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals.LocalSpacing
import app.ui.common.TypographyBridge
import app.maps.ui.LocationBasedFavoriteSetting
import com.brinefen.mobile.weather.R

/*
 *   Empty favorites view UI components
 */

@Composable
internal fun Content(
    onOpenSearch: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    val spacing = LocalSpacing.current
    // Padding is applied after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it rather than staying fixed at the edges.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing.medium)
            .padding(top = spacing.extraLarge, bottom = spacing.medium),
    ) {
        WeatherIcon()
        EmptyFavoritesTitle( modifier = Modifier.padding(top = spacing.medium))
        EmptyFavoritesDescription( modifier = Modifier.padding(top = spacing.small))
        SearchField( onClick = onOpenSearch, modifier = Modifier.padding(top = spacing.large))
        LocationBasedFavoriteSetting( modifier = Modifier.padding(top = spacing.large))
        // The optional slot is placed last, so anything a caller adds ends up at the bottom of the
        // scrolled content; when null, nothing is added.
        content?.invoke()
    }
}

@Composable
private fun EmptyFavoritesDescription(
    modifier: Modifier = Modifier,
) {
    // The description may run to five lines before it is cut off with an ellipsis.
    Text(
        text = stringResource(id = R.string.empty_favorites_description_weather_2),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onBackground,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        style = TypographyBridge.Default.body,
    )
}

@Composable
internal fun EmptyFavoritesTitle(
    modifier: Modifier = Modifier,
) {
    // The title is capped at two lines, then ellipsized.
    Text(
        text = stringResource(id = R.string.empty_favorites_title),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onBackground,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TypographyBridge.Default.title,
    )
}

@Composable
fun WeatherIcon(
    modifier: Modifier = Modifier,

) {
    val icon = painterResource(R.drawable.icon_weather)
    val spacing = LocalSpacing.current
    // The null content description marks the icon as decorative, and Color.Unspecified draws the
    // drawable in its own colors instead of tinting it.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = modifier
            .padding(vertical = spacing.medium)
            .size(56.dp),
        tint = Color.Unspecified,
    )
}

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Full width is always appended to the caller's modifier, and the weather location hint string
    // id is passed to SearchFieldContent.
    SearchFieldContent(modifier.fillMaxWidth(), onClick, R.string.weather_search_location_hint)
}
