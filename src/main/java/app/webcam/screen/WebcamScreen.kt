/*
 * Shows the webcam overview screen. WebcamScreen collects the view model's state with the
 * lifecycle and hands it to WebcamScreenBody, which draws a top bar with the title and back
 * button. Below the bar it shows, by state, a placeholder, an error view, nothing, or the webcam
 * grid. A tap on a grid card becomes navigation carrying all webcam ids, the chosen id and a
 * "list" tracking source. While the grid is shown, each lifecycle resume sends a list-shown event
 * built from the webcam count.
 */
package app.webcam.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.analytics.TrackingSource
import app.weather.webcams.WebcamItem
import components.ErrorContent
import app.components.TitleText
import app.components.Placeholder
import app.theme2.SpacingLocals
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * This is used as the gap between grid cells in both directions, not as an elevation.
 */
private val cardElevation = 2.dp

@Composable
private fun OnResumeEffect(count: Int) {
    val tracker = LocalAnalytics.current
    // remember keeps the same WebcamListShowEvent until the tracker or count changes, so a new
    // count yields a new handler. It is invoked on every ON_RESUME, including returns to the
    // screen.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME, onEvent = remember(tracker, count) {
        WebcamListShowEvent(tracker, count)
    })
}

@Composable
internal fun WebcamGrid(
    state: WebcamOverviewState.SuccessState,
    onWebcamClick: (itemId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is reached only from the success branch, so resume tracking runs only while the grid is
    // composed.
    OnResumeEffect(state.webcams.count())

    val contentPadding = SpacingLocals.LocalSpacing.current.normal
    // Adaptive fits as many columns as the width allows with each at least 130dp, after padding
    // and spacing.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 130.dp),
        modifier = modifier,
        contentPadding = PaddingValues(contentPadding),
        verticalArrangement = Arrangement.spacedBy(cardElevation),
        horizontalArrangement = Arrangement.spacedBy(cardElevation),
    ) {
        items(state.webcams) { webcam ->
            WebcamItem(webcam, { onWebcamClick(webcam.id) })
        }
    }
}

@Composable
fun WebcamScreen(
    onBackClick: () -> Unit,
    onNavigateToWebcamImageScreen: (List<Long>, Long, TrackingSource, String?) -> Unit,
    onShowSnackbar: suspend (message: String, actionLabel: String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: WebcamOverviewViewModel = hiltViewModel<WebcamOverviewViewModel>(),
) {
    // Reading value recomposes the screen on each state emission. Collection pauses while the
    // lifecycle is below STARTED.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    WebcamScreenBody(
        state = state,
        title = viewModel.title,
        onBackClick = onBackClick,
        onWebcamItemClick = { itemId ->
            // The whole id list goes along with the chosen id, so the image screen pages through
            // the same webcams; an id not in the list is tracked at position -1.
            onNavigateToWebcamImageScreen(viewModel.webcamIds, itemId, TrackingSource("list", viewModel.webcamIds.indexOf(itemId)), viewModel.title)
        },
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WebcamScreenBody(
    state: WebcamOverviewState,
    title: String,
    onBackClick: () -> Unit,
    onWebcamItemClick: (itemId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TopAppBar(
            title = { TitleText(text = title) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )

        when (state) {
            WebcamOverviewState.LoadingState -> Placeholder()
            WebcamOverviewState.ErrorState -> ErrorContent()
            // NotFound draws nothing below the top bar.
            WebcamOverviewState.NotFoundState -> {}
            is WebcamOverviewState.SuccessState -> {
                WebcamGrid(
                    state = state,
                    onWebcamClick = onWebcamItemClick,
                )
            }
        }
    }
}
