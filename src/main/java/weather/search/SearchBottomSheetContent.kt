/*
 * Renders the search bottom sheet as a full-size column with a search bar always at the top and,
 * below it, one body chosen from the SearchState. Loading and success share SuccessState, whose
 * remembered flag is set by SearchLoadingEffect from a LaunchedEffect to show an animated footer
 * above the result list.
 */
package weather.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.TitleText
import app.search.ui.searchBar
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import weather.ui.locationlist.WeatherLocationList
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import kotlin.time.Duration.Companion.milliseconds

/**
 * Stateless: text, result and favorites arrive as values, and every user action leaves through the
 * callbacks.
 */
@Composable
fun SearchBottomSheetContent(
    searchText: String,
    searchResult: SearchState,
    favoriteIds: List<String>,
    onSearchTextUpdated: (String) -> Unit,
    onDismissRequest: () -> Unit,
    onLocationClick: (WeatherLocation) -> Unit,
    onFavoriteIconClick: (WeatherLocation) -> Unit,
    modifier: Modifier = Modifier,
    includeExtraBottomSpace: Boolean = true,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        searchBar(
            onTextUpdated = onSearchTextUpdated,
            searchText = searchText,
            onDismissRequest = onDismissRequest,
        )

        // Data-free states are matched by equality and data-carrying states by type; a state
        // matching no branch throws NoWhenBranchMatchedException during composition.
        when {
            searchResult == SearchState.InitialState -> SearchHint()
            searchResult is SearchState.EmptyState -> {
                // An empty result passes a null location list and no footer to
                // WeatherLocationList.
                WeatherLocationList(
                    locations = null,
                    favoriteIds = favoriteIds,
                    onLocationClick = onLocationClick,
                    onFavoriteIconClick = onFavoriteIconClick,
                    contentFooter = null,
                    includeExtraBottomSpace = includeExtraBottomSpace,
                )
            }

            // Both states go to SuccessState so the list keeps its locations while a new search
            // loads; isSearching is true only for LoadingState.
            searchResult is SearchState.LoadingState || searchResult is SearchState.SuccessState -> {
                SuccessState(
                    searchResult = searchResult,
                    favoriteIds = favoriteIds,
                    onLocationClick = onLocationClick,
                    onFavoriteIconClick = onFavoriteIconClick,
                    isSearching = searchResult is SearchState.LoadingState,
                    includeExtraBottomSpace = includeExtraBottomSpace,
                )
            }

            searchResult == SearchState.NotFoundState -> {
                app.components.InfoCard(R.string.search_description_no_weather_locations_found)
            }

            searchResult == SearchState.ErrorState -> {
                TitleText()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
private fun SuccessState(
    searchResult: SearchState,
    favoriteIds: List<String>,
    isSearching: Boolean,
    onLocationClick: (WeatherLocation) -> Unit,
    onFavoriteIconClick: (WeatherLocation) -> Unit,
    includeExtraBottomSpace: Boolean,
) {
    // Remembered inside SuccessState, so the flag starts false again whenever this branch leaves
    // and re-enters composition.
    val showContentFooter = remember { mutableStateOf(false) }

    val locations = when (searchResult) {
        is SearchState.LoadingState -> searchResult.weatherLocations
        is SearchState.SuccessState -> searchResult.weatherLocations
        else -> emptyList()
    }

    // Keyed only on isSearching: a flip cancels the running effect, including a pending delay, and
    // restarts it with the locations of that moment. Loading with three listed locations shows the
    // footer after 1000 ms, loading with none shows it at once, and turning to success hides it.
    LaunchedEffect(isSearching) {
        SearchLoadingEffect(isSearching, locations, showContentFooter)
    }

    // SuccessState has no layout of its own, so the footer and list go straight into the caller's
    // Column, footer above list.
    AnimatedVisibility(showContentFooter.value, content = FooterContent)
    WeatherLocationList(
        locations = locations,
        favoriteIds = favoriteIds,
        onLocationClick = onLocationClick,
        onFavoriteIconClick = onFavoriteIconClick,
        contentFooter = null,
        includeExtraBottomSpace = includeExtraBottomSpace,
    )
}

/**
 * Shown before any search: a 60 dp search icon and a hint line centered under the search bar; the
 * icon has no content description, so only the text is announced.
 */
@Composable
private fun SearchHint() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalSpacing.current.medium),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
            )
            Text(
                text = stringResource(R.string.weather_search_location_hint),
                modifier = Modifier.padding(top = LocalSpacing.current.medium),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Wait before the loading footer appears when results are already listed.
 */
internal val LOADING_DELAY_MS = 1000.milliseconds
