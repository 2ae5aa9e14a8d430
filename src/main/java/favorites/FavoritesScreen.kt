/*
 * Renders the favorite weather locations screen. A stateful entry collects flows from two Hilt
 * view models and passes plain values and callbacks to a stateless content function. That function
 * shows a scrolling list, an empty view with an advertisement, or nothing, depending on the
 * favorites state, inside a pull-to-refresh box that also holds a search button. A saveable mode
 * value decides whether a search bottom sheet is shown and in which search mode; dismissing,
 * hiding or choosing a location sets it back to None. The list colors its backdrop and a top
 * gradient overlay from palette entries keyed by the background value of the last row and the
 * topmost visible row.
 */
package favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brinefen.mobile.weather.R
import app.analytics.LocalAnalytics
import app.analytics.trackLazyListScroll
import app.analytics.TrackingSource
import kotlinx.datetime.LocalDate
import app.theme.LocalBackgroundColor
import app.theme2.ThemeProvider.LocalDarkTheme
import app.weather.colors.WeatherColorPalette
import advertisement.AdvertisementState
import advertisement.ui.AdvertisementListItemViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import weather.favorites.FavoriteWeatherContainer
import weather.search.SearchBottomSheet
import app.weather.search.AdvertisementSection

/**
 * Screen showing the user's favorite weather locations.
 */

/**
 * Main Favorites Screen - Stateful wrapper with ViewModel
 */
@Composable
internal fun FavoritesScreen(
    onShowSnackbar: suspend (title: String, actionText: String?) -> Boolean,
    onNavigateToWeatherDetail: (String, LocalDate?, TrackingSource?) -> Unit,
    onNavigateToWeatherDetailViewPager: (String, LocalDate?, TrackingSource?) -> Unit,
    onChangeStatusBarStyle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FavoritesViewModel = hiltViewModel(),
    advertisementViewModel: AdvertisementListItemViewModel = hiltViewModel()
) {
    // Favorite Mode State
    val favoriteMode = rememberSaveable(saver = FavoriteModeValue.Saver) {
        // Starts with no sheet open, and the Saver lets the chosen mode survive configuration
        // changes, so an open search sheet reappears after rotation.
        mutableStateOf<FavoriteModeValue>(FavoriteModeValue.None)
    }

    // Collect state
    val favoritesState by viewModel.favoritesState.collectAsStateWithLifecycle()
    // Ad state comes from a separate view model and is passed through untouched to both the list
    // rows and the empty view.
    val advertisementState by advertisementViewModel.uiState.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.refreshingState.collectAsStateWithLifecycle()

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below, which only receives the finished strings.
    val locationRemovedString = stringResource(R.string.location_removed_message)
    val undoButtonRemovedString = stringResource(R.string.undo_button_text)

    // The CompositionLocal is read during composition, since the lifecycle callback is not
    // composable; onResume then receives this instance on every ON_RESUME event, including the
    // return from background.
    val tracking = LocalAnalytics.current
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume(tracking)
    }

    // Display settings
    val showCompactView by viewModel.showCompactView.collectAsStateWithLifecycle()
    // Each display flag is collected on its own, so a change to one setting recomposes with new
    // values without touching the favorites state.
    val showFiveDayForecast by viewModel.showFiveDayForecast.collectAsStateWithLifecycle()
    val showSunPrecipitationTrend by viewModel.showSunPrecipitationTrend.collectAsStateWithLifecycle()
    val showTemperatureLine by viewModel.showTemperatureLine.collectAsStateWithLifecycle()

    // Content
    FavoritesContent(
        favoritesState = favoritesState,
        advertisementState = advertisementState,
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.refreshData(false) },
        showCompactView = showCompactView,
        showFiveDayForecast = showFiveDayForecast,
        showSunPrecipitationTrend = showSunPrecipitationTrend,
        showTemperatureLine = showTemperatureLine,
        onNavigateToWeatherDetail = onNavigateToWeatherDetailViewPager,
        onOpenSearch = { favoriteMode.value = FavoriteModeValue.Search },
        onOpenSearchForMigration = { action -> favoriteMode.value = FavoriteModeValue.Migrate(action) },
        onRemoveFavorite = viewModel::removeFavorite,
        modifier = modifier
    )

    // Any mode other than None shows the sheet, and the mode's searchMode tells the sheet how to
    // behave, for example a plain search versus a migration carrying a container.
    if (favoriteMode.value != FavoriteModeValue.None) {
        // In onLocationClick the handler runs before the reset, so it still sees the current mode,
        // for example a Migrate value, when it handles the chosen location.
        SearchBottomSheet(
            searchMode = favoriteMode.value.searchMode,
            analyticsSource = "overview",
            onDismissRequest = { favoriteMode.value = FavoriteModeValue.None },
            onLocationClick = { location ->
                LocationSearchSelectionHandler(onNavigateToWeatherDetail, viewModel, favoriteMode).invoke(location)
                favoriteMode.value = FavoriteModeValue.None
            },
            onFavoriteClick = WeatherLocationFunction(viewModel),
            onHideBottomSheet = {
                favoriteMode.value = FavoriteModeValue.None
            },
        )
    }

    // Side effects
    LaunchedEffect(favoritesState) {
        // Keyed on the state, so it reruns only when the state value changes; it passes false for
        // ErrorState and true for every other state.
        onChangeStatusBarStyle(favoritesState !is FavoritesState.ErrorState)
    }

    // Snackbar for removed items
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it starts once when the screen enters composition and is not restarted
        // by recomposition; the strings captured are the ones resolved at that moment.
        FavoriteToggleAction(locationRemovedString, undoButtonRemovedString, onShowSnackbar, viewModel).invoke()
    }
}

/**
 * Shared no-op lambda of type () -> Unit.
 */
internal val DefaultAction = {}

/**
 * Height of the gradient overlay at the top of the list
 */
internal val BottomSpacing = 110.dp

/**
 * Backdrop provided for every state except ErrorState.
 */
private val DefaultBackgroundColor = Color.DarkGray

/**
 * Stateless content composable
 *
 * @param favoritesState Current state (Loading, Content, Error)
 * @param advertisementState Current advertisement state
 * @param isRefreshing Whether data is being refreshed
 * @param onRefresh Callback for pull-to-refresh
 * @param showCompactView Whether to show compact weather view
 * @param showFiveDayForecast Whether to show 5-day forecast
 * @param showSunPrecipitationTrend Whether to show sun/precipitation trend
 * @param showTemperatureLine Whether to show temperature line graph
 * @param onNavigateToWeatherDetail Callback when item is clicked
 * @param onOpenSearch Callback when search FAB is clicked
 * @param onOpenSearchForMigration Callback when search is opened for migration
 * @param onRemoveFavorite Callback to remove a favorite
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FavoritesContent(
    favoritesState: FavoritesState,
    advertisementState: AdvertisementState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    showCompactView: Boolean,
    showFiveDayForecast: Boolean,
    showSunPrecipitationTrend: Boolean,
    showTemperatureLine: Boolean,
    onNavigateToWeatherDetail: (String, LocalDate?, TrackingSource?) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenSearchForMigration: (FavoriteWeatherContainer) -> Unit,
    onRemoveFavorite: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Error uses the theme's onBackground color, so the LocalBackgroundColor that descendants read
    // differs between error and non-error states.
    val backgroundColor = if (favoritesState is FavoritesState.ErrorState) MaterialTheme.colorScheme.onBackground else DefaultBackgroundColor

    // Every descendant, including the list and the empty view, reads this color through
    // LocalBackgroundColor.
    CompositionLocalProvider(LocalBackgroundColor provides backgroundColor) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = modifier
        ) {
            // Loading and error states fall to the else branch and draw no content, leaving only
            // the refresh indicator and the search button.
            when (favoritesState) {
                is FavoritesState.SuccessState -> FavoriteItem(
                    favoritesState = favoritesState,
                    advertisementState = advertisementState,
                    showCompactView = showCompactView,
                    showFiveDayForecast = showFiveDayForecast,
                    showSunPrecipitationTrend = showSunPrecipitationTrend,
                    showTemperatureLine = showTemperatureLine,
                    onNavigateToWeatherDetail = onNavigateToWeatherDetail,
                    onRemoveFavorite = onRemoveFavorite,
                    onOpenSearchForMigration = onOpenSearchForMigration,
                    modifier = Modifier
                )
                // No favourites: the empty view with its own search entry and the advertisement.
                FavoritesState.EmptyState -> AdvertisementSection(advertisementState, onOpenSearch)
                else -> Unit
            }
            // Declared after the content so it is drawn above the list, and aligned to the box's
            // bottom-end corner.
            FloatingActionButton(
                onClick = onOpenSearch,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            ) {
                Icon(Icons.Default.Search, contentDescription = null)
            }
        }
    }
}

/**
 * Draws the success list. Only FavoriteWeatherContainer entries are kept, and every index used
 * below, for keys, rows and color lookups, refers to that filtered list and not to
 * uiWeatherLocations.
 */
@Composable
private fun FavoriteItem(
    favoritesState: FavoritesState.SuccessState,
    advertisementState: AdvertisementState,
    showCompactView: Boolean,
    showFiveDayForecast: Boolean,
    showSunPrecipitationTrend: Boolean,
    showTemperatureLine: Boolean,
    onNavigateToWeatherDetail: (String, LocalDate?, TrackingSource?) -> Unit,
    onRemoveFavorite: (String) -> Unit,
    onOpenSearchForMigration: (FavoriteWeatherContainer) -> Unit,
    modifier: Modifier
) {
    val listState = rememberLazyListState()
    val items = favoritesState.uiWeatherLocations.filterIsInstance<FavoriteWeatherContainer>()
    // derivedStateOf makes this read change only when the index changes, not on every pixel of
    // scroll, so the color lookups below rerun only when a new row reaches the top.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Weather color of the topmost visible item
    val topLocationName = remember(firstVisibleItemIndex) {
        // getOrNull covers an index past the filtered list, for example an empty list at index 0,
        // which yields null and so a transparent overlay.
        items.getOrNull(firstVisibleItemIndex)?.favoriteWeather?.background
    }
    val topColor = remember(topLocationName) {
        if (topLocationName == null) {
            Color.Transparent
        } else {
            // A background value missing from the palette also gives Transparent, so the overlay
            // simply disappears instead of failing.
            WeatherColorPalette[topLocationName] ?: Color.Transparent
        }
    }

    // In dark theme the plain theme background is used; otherwise the last row's palette color
    // fills the area below a short list so it blends with that row.
    val listBackgroundColor = if (LocalDarkTheme.current) {
        MaterialTheme.colorScheme.background
    } else {
        // Weather color of the last item
        val lastLocationName = remember(favoritesState) {
            // Keyed on the whole state, so a new state instance recomputes the last row's
            // background even if the list looks unchanged.
            items.lastOrNull()?.favoriteWeather?.background
        }
        remember(lastLocationName) {
            if (lastLocationName == null) {
                Color.Transparent
            } else {
                WeatherColorPalette[lastLocationName] ?: Color.Transparent
            }
        }
    }

    val view = LocalView.current
    val configuration = LocalConfiguration.current

    // Half the screen width, converted to pixels as each row's anchorOffset; for example 400 dp
    // wide at density 2.5 gives 200 dp, which is 500 px.
    val oldPanelMax = configuration.screenWidthDp.dp * 0.5f

    // Receives the same list state as the LazyColumn, so it observes this list's scrolling under
    // the "favorite" label.
    trackLazyListScroll(listState, "favorite")

    // Box stacks its children in order, so the gradient declared after the list is painted over
    // the list's top edge.
    Box(modifier = Modifier.fillMaxSize().background(listBackgroundColor)) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState
        ) {
            // Keyed by the location id, as the first commit's list content (FavoritesLazyListContent's
            // key mapper) keys its rows, so a row's state and animateItem follow its favourite.
            items(items.size, key = { items[it].weatherLocationId }) { index ->
                LocationItemContent(
                    items = ArrayList(items),
                    adState = advertisementState,
                    anchorOffset = with(LocalDensity.current) { oldPanelMax.toPx() },
                    view = view,
                    showCompactView = showCompactView,
                    showFiveDayForecast = showFiveDayForecast,
                    showSunPrecipitationTrend = showSunPrecipitationTrend,
                    showTemperatureLine = showTemperatureLine,
                    itemContent = onNavigateToWeatherDetail,
                    onSwipe = onRemoveFavorite,
                    onOpenSearchForMigration = onOpenSearchForMigration,
                    index = index,
                )
            }
        }
        // With the Box's default top-start alignment the gradient sits at the top, fading over 110
        // dp from the topmost visible row's color to transparent.
        HorizontalDivider(topColor, Modifier.height(BottomSpacing))
    }
}

/**
 * Full-width vertical gradient fading from [color] to transparent.
 */
@Composable
private fun HorizontalDivider(
    color: Color,
    modifier: Modifier
) {
    // Width always fills the parent while the height comes from the caller's modifier, for example
    // 110 dp from BottomSpacing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(color, Color.Transparent)))
    )
}
