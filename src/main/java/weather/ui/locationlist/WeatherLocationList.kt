/*
 * Shows a scrollable list of weather locations, drawing each one with WeatherLocationItem with its
 * favorite icon turned on. After the rows come an optional footer supplied by the caller and an
 * optional bottom spacer. A null list is treated as empty. A row counts as a favorite when its id
 * appears in favoriteIds, and the scroll position goes back to the top whenever the location list
 * changes.
 */
package weather.ui.locationlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun WeatherLocationList(
    locations: List<WeatherLocation>?,
    favoriteIds: List<String>,
    onLocationClick: (WeatherLocation) -> Unit,
    onFavoriteIconClick: (WeatherLocation) -> Unit,
    contentFooter: (@Composable () -> Unit)?,
    includeExtraBottomSpace: Boolean,
    modifier: Modifier = Modifier,
) {
    val weatherLocations = locations.orEmpty()
    val lazyListState = rememberLazyListState()
    // Jump back to the top whenever a new list of locations arrives.
    LaunchedEffect(weatherLocations) {
        // The effect key compares lists by equality, so a new list with the same elements does not
        // relaunch the effect. On first composition the state is already at index 0.
        lazyListState.scrollToItem(0)
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        state = lazyListState,
    ) {
        // Keying rows by id keeps each row's state tied to its location across updates. Ids must
        // be unique within the list, because LazyColumn rejects duplicate keys.
        items(
            count = weatherLocations.size,
            key = { i -> weatherLocations[i].let { it.id } }
        ) { i ->
            val item = weatherLocations[i]
            WeatherLocationItem(
                weatherLocation = item,
                isFavorite = favoriteIds.contains(item.id),
                onLocationClick = onLocationClick,
                onFavoriteIconClick = onFavoriteIconClick,
                showFavoriteIcon = true,
            )
        }
        // The footer is its own lazy item after the last row and is added only when one is
        // supplied.
        contentFooter?.let { footer -> item { footer() } }

        // This adds a spacer of medium height below everything else, including the footer.
        if (includeExtraBottomSpace) item(
            content = { Spacer(Modifier.height(LocalSpacing.current.medium)) },
        )
    }
}
