/*
 * Turns scroll progress from either a ScrollState or a LazyListState into percentages, reports
 * only each new multiple of ten, and sends those milestones as "scroll" analytics events tagged
 * with a screen name. trackScroll keeps the latest milestone in state and passes
 * trackScrollPercentage a callback that updates it. LogScrollPercentageToAnalytics then restarts
 * on every changed value to log and send it. If both states are given, only the ScrollState is
 * watched.
 */
package app.analytics

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import events.SimpleNamedEvent
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Composable
fun trackScrollPercentage(
    scrollState: ScrollState?,
    lazyListState: LazyListState?,
    onScrollPercentage: (Int) -> Unit
) {
    // Track the actual percentage we've reported to avoid duplicate reportings
    val reportedPercentage = remember { mutableIntStateOf(-1) }
    // Track the current scroll percentage for the LazyListState implementation
    val currentScrollPercentage = remember { mutableIntStateOf(0) }

    // Create a stable reference to the callback that won't change on recomposition
    val stableOnScrollPercentage = remember(onScrollPercentage) {
        // Wraps the original callback to only report new multiples of 10
        { percentage: Int ->
            // Round down to a multiple of 10
            val roundedPercentage = (percentage / 10) * 10

            // Only report if we've reached a new percentage milestone
            if (roundedPercentage > reportedPercentage.intValue) {
                // Milestones only rise: 47 rounds to 40 and is reported if the last was 30, while
                // scrolling back to 20 later reports nothing.
                currentScrollPercentage.intValue = percentage
                reportedPercentage.intValue = roundedPercentage
                onScrollPercentage(roundedPercentage)
            }
        }
    }

    when {
        scrollState != null -> {
            // Keyed on the scroll offset, so the effect reruns on each offset change.
            LaunchedEffect(scrollState.value) {
                val currentScroll = scrollState.value
                val maxScroll = scrollState.maxValue
                // A maxValue of 0 means there is nothing to scroll, which also avoids dividing by
                // zero.
                if (maxScroll > 0) {
                    // An offset of 450 with a maxValue of 1000 gives 45, reported as 40.
                    val percentage = (currentScroll * 100) / maxScroll
                    stableOnScrollPercentage(percentage)
                }
            }
        }

        lazyListState != null -> {
            LaunchedEffect(lazyListState) {
                // snapshotFlow emits again whenever the layoutInfo it reads changes, and
                // collectLatest forwards each value.
                snapshotFlow {
                    // Get the current scroll position
                    val currentVisibleItems = lazyListState.layoutInfo.visibleItemsInfo
                    if (currentVisibleItems.isEmpty()) {
                        // With no visible items the value is 0, which rounds to a milestone no
                        // higher than any already reported.
                        return@snapshotFlow 0
                    }

                    // The result is the mean of the first and last visible item positions: items
                    // 10 and 19 of 40 give 25 and 47, averaging 36, which is reported as 30.
                    val visibleFirstVisibleItemIndex =
                        currentVisibleItems.first().index * 100 / (lazyListState.layoutInfo.totalItemsCount)
                    val visibleLastVisibleItemIndex =
                        currentVisibleItems.last().index * 100 / (lazyListState.layoutInfo.totalItemsCount)
                    (visibleFirstVisibleItemIndex + visibleLastVisibleItemIndex) / 2
                }.collectLatest { percentage ->
                    stableOnScrollPercentage(percentage)
                }
            }
        }
    }
}

@Composable
fun LogScrollPercentageToAnalytics(
    percentage: Int,
    source: String
) {
    val analytics = LocalAnalytics.current
    // Keyed on percentage, so each new milestone sends exactly one log line and one event.
    LaunchedEffect(percentage) {
        // Zero is the starting value held by trackScroll, so nothing is sent before the first
        // nonzero milestone.
        if (percentage == 0) return@LaunchedEffect

        Timber.tag("TrackScrollPercentage")
            .d("[TrackScrollPercentage] $percentage% scrolled on $source")

        analytics.onEvent(
            SimpleNamedEvent(
                name = "scroll", params = mapOf(
                    "percent_scrolled" to percentage.toString(),
                    "screen" to source
                )
            )
        )
    }
}

@Composable
fun trackLazyListScroll(
    lazyListState: LazyListState,
    source: String
) = trackScroll(lazyListState = lazyListState, null, source)

@Composable
fun trackScroll(
    lazyListState: LazyListState?,
    scrollState: ScrollState?,
    screen: String
) {
    // Writing this state recomposes trackScroll, which hands the new milestone to
    // LogScrollPercentageToAnalytics.
    val percentage = remember {
        mutableIntStateOf(0)
    }
    // Remembered without a key, so the callback keeps the same identity and the wrapper remembered
    // under it is not rebuilt.
    val onPercentageChange = remember {
        { calculatedPercentage: Int ->
            percentage.intValue = calculatedPercentage
            Unit
        }
    }
    trackScrollPercentage(
        scrollState = scrollState,
        lazyListState = lazyListState,
        onScrollPercentage = onPercentageChange
    )
    LogScrollPercentageToAnalytics(
        percentage = percentage.intValue,
        source = screen
    )
}

@Composable
fun trackScrollStateDetail(scrollState: ScrollState) {
    // Reports under the fixed screen name "detail".
    trackScroll(null, scrollState, "detail")
}
