/*
 * Shows a horizontal pager of one-location weather detail pages, driven by the view model's state,
 * and reports detail_show analytics for swipes and resumes. WeatherDetailViewPagerScreen collects
 * the state and refreshes the no-ads paywall action on every resume. It then hands the state and
 * the view model's origin to WeatherDetailContent, which picks a placeholder, nothing, or the
 * pager. The pager fixes its location ids on first composition and starts on the requested page.
 * It attaches two trackers: one fires on page changes, the other on resumes. The pages themselves
 * get no origin, so only these trackers report views.
 */
package app.weather.detail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.analytics.TrackingSource
import app.paywall.navigation.WeatherDetailArguments
import app.components.Placeholder
import analytics.AnalyticsEvent
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import timber.log.Timber

/**
 * Re-runs each time the current page changes. The first run that sees the starting page only
 * records that fact. Every other run reports a swipe with no index. This includes a later return
 * to the starting page: for example, opening on page 2, swiping to 3 and then back to 2 reports
 * two swipes.
 */
@Composable
private fun TrackPagerStateChanges(
    page: Int,
    pagerState: PagerState,
) {
    val tracker = LocalAnalytics.current
    // Skip initial swipe event (is rendered anyway)
    val hasTracked = remember { mutableStateOf(false) }
    LaunchedEffect(pagerState.currentPage) {
        if (page == pagerState.currentPage && !hasTracked.value) {
            hasTracked.value = true
        } else {
            // The index -1 keeps the index key out of the map below, so only the source "swipe" is
            // sent.
            val source = TrackingSource("swipe", -1)
            tracker.onEvent(
                AnalyticsEvent(
                    name = "detail_show",
                    extras =
                    buildMap {
                        put("source", source.source)
                        if (source.index != -1) put("index", source.index.toString())
                    },
                ),
            )
        }
    }
}

/**
 * Called on each composition of the pager with the page shown at that moment. The effect uses the
 * latest onEvent lambda, so a resume compares against the most recently composed page, not the
 * page from the first composition.
 */
@Composable
private fun trackSwipeOnResume(
    initialPage: Int,
    source: TrackingSource?,
    currentPage: Int,
) {
    val tracker = LocalAnalytics.current
    // This reports a view on every resume, including the first one. If the user has left the
    // initial page, the current page is reported as a swipe. Otherwise the screen's original
    // source is reported; with no known source nothing is reported, as for one location.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = {
            val trackingSource = if (initialPage != currentPage) {
                // Example: the screen was opened on page 2 and is now on page 3, so a resume
                // reports source "swipe" with no index.
                TrackingSource("swipe", -1)
            } else {
                // Leaves the lambda without sending anything when the screen has no origin.
                source ?: return@LifecycleEventEffect
            }
            tracker.onEvent(
                AnalyticsEvent(
                    name = "detail_show",
                    extras =
                    buildMap {
                        put("source", trackingSource.source)
                        if (trackingSource.index != -1) put("index", trackingSource.index.toString())
                    },
                ),
            )
        },
    )
}

/**
 * Builds the pager for a Success state and wires both trackers to the same starting page.
 */
@Composable
private fun WeatherDetailPager(
    success: WeatherDetailState.Success,
    source: TrackingSource?,
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (webcamIds: List<Long>, title: String) -> Unit,
    onOpenProPaywall: (source: String, feature: String) -> Unit,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (title: String, url: String) -> Unit,
    onOpenWebcam: (webcamId: Long, webcamIds: List<Long>, title: String, index: Int) -> Unit,
    onShowSnackbar: suspend (message: String, actionText: String?) -> Boolean,
    modifier: Modifier = Modifier,
) {
    // Remembered with no keys, so the first list of ids is kept across recompositions; a later
    // Success with different ids does not change the pages shown here.
    val locationIds = rememberSaveable { success.locationIds }
    // A lambda, so the pager reads the page count whenever it needs it rather than only once.
    val pageCount = {
        locationIds
            .size
    }
    // initialPage only matters when the pager state is first created; after that, the page is
    // whatever the user has swiped to.
    val pagerState =
        rememberPagerState(
            initialPage = success.initialPage,
            pageCount = pageCount,
        )

    TrackPagerStateChanges(success.initialPage, pagerState)


    // Reading currentPage here makes this composable recompose on every page change, which gives
    // the resume tracker the new page.
    val currentPageIndex = pagerState.currentPage
    trackSwipeOnResume(
        initialPage = success.initialPage,
        source = source,
        currentPage = currentPageIndex,
    )

    // beyondViewportPageCount = 1 keeps one page on each side of the visible one composed, so a
    // neighbour's detail is already built before it is swiped in.
    HorizontalPager(
        state = pagerState,
        // Each page is the one-location detail of its id (the compiled WeatherPagerContent): its
        // arguments are remembered per location id, with the tapped day and no origin, as the
        // pager itself reports the views.
        pageContent = { page ->
            val pageItem = locationIds[page]
            val request = remember(pageItem) {
                WeatherDetailArguments(
                    pageItem,
                    success.tappedDay,
                    isEditable = false,
                    origin = null,
                )
            }
            WeatherDetailRoute(
                arguments = request,
                onBackClick = onBackClick,
                onNavigateToWebcamOverview = onNavigateToWebcamOverview,
                onOpenProPaywall = onOpenProPaywall,
                onOpenWeatherRadar = onOpenWeatherRadar,
                onOpenWeatherStationDetail = onOpenWeatherStationDetail,
                onOpenWebcam = onOpenWebcam,
            )
        },
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
    )
}

/**
 * Entry point of the screen. By default the view model comes from Hilt, scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun WeatherDetailViewPagerScreen(
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (webcamIds: List<Long>, title: String) -> Unit,
    onOpenProPaywall: (source: String, feature: String) -> Unit,
    onOpenWeatherRadar: (inca: Inca?, zoom: IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (title: String, url: String) -> Unit,
    onOpenWebcam: (webcamId: Long, webcamIds: List<Long>, title: String, index: Int) -> Unit,
    onShowSnackbar: suspend (message: String, actionText: String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: WeatherDetailViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least STARTED, so state updates stop while the
    // screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Fires on every resume, including the first, so the paywall action is set again after
    // returning from another screen.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = {
            viewModel.setNoAdsPaywallAction()
        },
    )
    val state = uiState.value
    // The origin is read on each recomposition and passed on as the tracking source for resume
    // reports.
    val source = viewModel.origin
    WeatherDetailContent(
        state = state,
        source = source,
        onBackClick = onBackClick,
        onNavigateToWebcamOverview = onNavigateToWebcamOverview,
        onOpenProPaywall = onOpenProPaywall,
        onOpenWeatherRadar = onOpenWeatherRadar,
        onOpenWeatherStationDetail = onOpenWeatherStationDetail,
        onOpenWebcam = onOpenWebcam,
        onShowSnackbar = onShowSnackbar,
        modifier = modifier,
    )
}

/**
 * Switches on the three states inside a full-size Box. The caller's modifier goes on the box,
 * while the pager always fills it.
 */
@Composable
fun WeatherDetailContent(
    state: WeatherDetailState,
    source: TrackingSource?,
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (webcamIds: List<Long>, title: String) -> Unit,
    onOpenProPaywall: (source: String, feature: String) -> Unit,
    onOpenWeatherRadar: (inca: Inca?, zoom: IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (title: String, url: String) -> Unit,
    onOpenWebcam: (webcamId: Long, webcamIds: List<Long>, title: String, index: Int) -> Unit,
    onShowSnackbar: suspend (message: String, actionText: String?) -> Boolean,
    modifier: Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            // Empty draws nothing in the box and only writes a debug log line.
            WeatherDetailState.Empty -> {
                Timber.tag("WeatherDetailViewPagerScreen").d("Screen is empty")
            }
            WeatherDetailState.Loading -> Placeholder()
            is WeatherDetailState.Success -> {
                WeatherDetailPager(
                    success = state,
                    source = source,
                    onBackClick = onBackClick,
                    onNavigateToWebcamOverview = onNavigateToWebcamOverview,
                    onOpenProPaywall = onOpenProPaywall,
                    onOpenWeatherRadar = onOpenWeatherRadar,
                    onOpenWeatherStationDetail = onOpenWeatherStationDetail,
                    onOpenWebcam = onOpenWebcam,
                    onShowSnackbar = onShowSnackbar,
                )
            }
        }
    }
}
