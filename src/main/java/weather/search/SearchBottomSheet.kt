/*
 * Shows a full-height modal sheet for searching weather locations, feeding the view model's query
 * text, result state and favorite ids into SearchBottomSheetContent. The search mode decides what
 * a location tap does: Standard and Manage forward the tap and then hide the sheet, while
 * Favorites only forwards it. A searchDone flag, set by handled location taps and by favorite
 * clicks, stops the close analytics event from firing when the sheet leaves composition. The query
 * is cleared whenever the sheet becomes hidden or is dismissed, and a non-blank query from
 * Standard mode details seeds it when the mode is set.
 */
package weather.search

import analytics.AnalyticsEvent
import app.analytics.LocalAnalytics
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.launch
import app.search.model.SearchMode
import app.theme2.SpacingLocals.LocalSpacing
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBottomSheet(
    searchMode: SearchMode,
    analyticsSource: String,
    onDismissRequest: () -> Unit,
    onLocationClick: (WeatherLocation) -> Unit,
    onFavoriteClick: ((WeatherLocation) -> Unit)?,
    onHideBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    val query = viewModel.searchText
    val searchResultState by viewModel.searchResultState.collectAsStateWithLifecycle()
    val recentSearches by viewModel.favoriteIds.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current

    // Survives recomposition but not leaving composition; it is only read in onDispose below.
    val searchDone = remember { mutableStateOf(false) }
    val showResults = searchMode is SearchMode.Favorites
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on visibility, so this reruns on every show/hide change and clears the text once the
    // sheet is hidden, including hides not routed through onDismiss.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            viewModel.onSearchTextUpdated("")
        }
    }

    // Only Standard mode with a non-null, non-blank query seeds the text; a blank query or any
    // other mode leaves the current text untouched.
    LaunchedEffect(searchMode) {
        (searchMode as? SearchMode.Standard)?.details?.query?.let {
            if (it.isNotBlank()) {
                viewModel.onSearchTextUpdated(it)
            }
        }
    }

    // Runs on every ON_RESUME, so returning to the screen from the background logs search_show
    // again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        analytics.onEvent(AnalyticsEvent("search_show", mapOf("source" to analyticsSource)))
    }

    // The Unit key registers this once, so onDispose runs only when the sheet leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            if (!searchDone.value) {
                analytics.onEvent(AnalyticsEvent("search_close", mapOf()))
            }
        }
    }

    // Text is cleared at once, but onDismissRequest runs only after the hide animation finishes
    // inside the coroutine.
    fun onDismiss() {
        viewModel.onSearchTextUpdated("")
        scope.launch {
            sheetState.hide()
            onDismissRequest()
        }
    }

    fun handleLocationClick(location: WeatherLocation) {
        // The else branch for other modes only logs and leaves searchDone false, so search_close
        // is still sent on dispose.
        when (searchMode) {
            is SearchMode.Standard -> {
                searchDone.value = true
                onLocationClick(location)
                onHideBottomSheet()
            }

            is SearchMode.Favorites -> {
                // Favorites mode does not call onHideBottomSheet, so the sheet stays open after a
                // pick.
                searchDone.value = true
                onLocationClick(location)
            }

            is SearchMode.Manage -> {
                searchDone.value = true
                onLocationClick(location)
                onHideBottomSheet()
            }

            else -> {
                Timber.tag("SearchBottomSheet")
                    .d("Unsupported SearchBottomSheet searchMode for onLocationClick: $searchMode")
            }
        }
    }

    // searchDone is set and the event logged even when onFavoriteClick is null; the event source
    // is always "overview", not analyticsSource.
    fun handleFavoriteClick(location: WeatherLocation) {
        onFavoriteClick?.invoke(location)
        searchDone.value = true
        analytics.onEvent(AnalyticsEvent("favorite_click", mapOf("source" to "overview")))
    }

    // A transparent scrim leaves the content behind the sheet fully visible.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxSize()
            .padding(top = LocalSpacing.current.sheetTopPadding),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        scrimColor = Color.Transparent,
    ) {
        SearchBottomSheetContent(
            searchText = query.value,
            searchResult = searchResultState,
            favoriteIds = recentSearches,
            onSearchTextUpdated = viewModel::onSearchTextUpdated,
            onDismissRequest = ::onDismiss,
            onLocationClick = ::handleLocationClick,
            onFavoriteIconClick = ::handleFavoriteClick,
            modifier = Modifier
                .padding(top = LocalSpacing.current.contentTopPadding),
            includeExtraBottomSpace = showResults,
        )
    }
}
