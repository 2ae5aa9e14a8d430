/*
 * Draws the pager screen from PrecipitationUiState. The non-success states share a scaffold with a
 * back button, while success shows a full-screen HorizontalPager of forecast images with an
 * overlay that can be toggled. The pager's page is mirrored into a MutableIntState that the
 * overlay's counter and share action read, and a tap on any page flips the overlay's visibility.
 */
package app.weather.precipitation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.BackButton
import app.components.InfoCard
import app.components.LoadingIndicator
import app.components.TitleText
import app.precipitation2.ForecastImage
import com.brinefen.shared.weather.domain.common.model.IPrecipitation

/**
 * The precipitation pager: loading, error and empty states in a card with a back button, the
 * pages once loaded, starting at [index].
 */
@Composable
fun PrecipitationScreen(
    state: PrecipitationUiState,
    index: Int,
    onBack: () -> Unit,
    onShare: (IPrecipitation) -> Unit,
) {
    when (state) {
        PrecipitationUiState.LoadingState -> ContentCard(onBack) { LoadingIndicator() }
        // Error and empty show the same info card, so the screen does not tell them apart.
        PrecipitationUiState.ErrorState, PrecipitationUiState.EmptyState -> ContentCard(onBack) { InfoCard() }
        is PrecipitationUiState.SuccessState -> PrecipitationList(state, index, onBack, onShare)
    }
}

/**
 * One page per precipitation; a tap on a page shows or hides the top bar, which counts the pages
 * and shares the one shown.
 */
@Composable
fun PrecipitationList(
    state: PrecipitationUiState.SuccessState,
    index: Int,
    onBack: () -> Unit,
    onShare: (IPrecipitation) -> Unit,
) {
    val pageCount = state.precipitations.size
    // initialPage is read only when the state is first remembered, so a later change of index does
    // not move the pager.
    val pagerState = rememberPagerState(initialPage = index) { pageCount }
    // Kept apart from pagerState so the overlay, which is built outside the pager, reads a plain
    // state and recomposes when it changes.
    val currentPage = remember { mutableIntStateOf(index) }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits each new currentPage, keeping the mirrored page in step as the user
        // swipes. Keyed on pagerState, the collector restarts only if the pager state is replaced.
        snapshotFlow { pagerState.currentPage }.collect { currentPage.intValue = it }
    }
    // Starts visible and is shared by all pages, so hiding the bars on one page hides them on
    // every page.
    var isShowingBars by remember { mutableStateOf(true) }
    Box(Modifier.fillMaxSize()) {
        // Each page is clickable with indication null, so a tap shows no ripple and only toggles
        // the bars.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable(remember { MutableInteractionSource() }, indication = null) { isShowingBars = !isShowingBars },
                contentAlignment = Alignment.Center,
            ) {
                PrecipitationRow(state.precipitations[page])
            }
        }
        // coerceIn keeps the read inside the list when the mirrored page is past its end: with 3
        // pages and a starting index of 5, page 2 is used.
        val precipitation = state.precipitations[currentPage.intValue.coerceIn(0, pageCount - 1)]
        AnimatedVisibility(visible = isShowingBars) {
            // The overlay gets the shared page state and the precipitation picked above, so the
            // share action applies to the page in view.
            PrecipitationAnimatedContent(pageCount, currentPage, onBack, onShare, precipitation)(this)
        }
    }
}

/** One page: the detail image and the time range it covers. */
@Composable
fun PrecipitationRow(precipitation: IPrecipitation) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The detail image is preferred and the full image is the fallback; with neither, only the
        // time range is shown.
        val url = precipitation.detailImageUrl ?: precipitation.fullImageUrl
        if (url != null) {
            ForecastImage(url = url)
        }
        TimeRangeText(precipitation, Modifier.padding(8.dp))
    }
}

/** A screen with a back button above [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentCard(onBack: () -> Unit, content: @Composable () -> Unit) {
    // Shared by the loading, error and empty states, so each of them keeps a way back.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { TitleText() },
                navigationIcon = { BackButton(onBack) },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            content()
        }
    }
}
