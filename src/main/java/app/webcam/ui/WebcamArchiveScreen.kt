/*
 * Collects the archive state and draws a top bar above a body chosen by that state: a thumbnail
 * grid, error content, a loading indicator, or nothing when the webcam is not found. The entry
 * composable only collects the state and hands it to the content composable. The content
 * composable takes plain values, so it can be shown for any ArchiveState without a view model.
 * Tapping a thumbnail calls the navigation action with the webcam id and that thumbnail's date.
 */
package app.webcam.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brinefen.shared.weather.domain.webcams.model.ArchiveThumbnail
import components.ErrorContent
import components.LoadingContent
import app.components.BackButton
import app.navigation.NavigateUpAction
import app.navigation.WebcamArchiveNavigation
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme2.themeDimensions

@Composable
fun WebcamArchiveScreen(
    onBackClick: NavigateUpAction,
    onNavigateToWebcamArchiveImagePlaybackScreen: WebcamArchiveNavigation,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: WebcamArchiveOverviewViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. The first frame shows the
    // StateFlow's current value, which is LoadingState until the repository emits.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    WebcamArchiveScreenContent(
        uiState = uiState,
        onBackClick = onBackClick,
        onNavigateToWebcamArchiveImagePlaybackScreen = onNavigateToWebcamArchiveImagePlaybackScreen,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebcamArchiveScreenContent(
    uiState: ArchiveState,
    onBackClick: NavigateUpAction,
    onNavigateToWebcamArchiveImagePlaybackScreen: WebcamArchiveNavigation,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TopAppBar(
            title = {
                LocationLabel(location = (uiState as? ArchiveState.SuccessState)?.locationName ?: "")
            },
            navigationIcon = {
                BackButton(onClick = onBackClick)
            },
        )
        when (uiState) {
            is ArchiveState.SuccessState -> {
                ArchiveGrid(
                    onThumbnailClick = onNavigateToWebcamArchiveImagePlaybackScreen,
                    archiveState = uiState,
                )
            }

            ArchiveState.ErrorState -> ErrorContent()
            ArchiveState.LoadingState -> LoadingContent()
            // The not-found state draws nothing below the top bar.
            ArchiveState.NotFoundState -> Unit
        }
    }
}

/**
 * Adaptive columns fit as many cells of at least this width as the space allows. For example, a
 * 360 dp row after padding fits two columns of 179 dp each once the 2 dp gap is subtracted.
 */
internal val minGridCellSize = 176.dp
/**
 * Used for both row and column gaps, so thumbnails sit 2 dp apart in both directions.
 */
private val gridSpacing = 2.dp

@Composable
fun ArchiveGrid(
    archiveState: ArchiveState.SuccessState,
    onThumbnailClick: WebcamArchiveNavigation,
    modifier: Modifier = Modifier,
) {
    val contentPadding = themeDimensions().normal

    val items = archiveState.webcamWithArchiveThumbnails.archiveThumbnails

    LazyVerticalGrid(
        columns = GridCells.Adaptive(minGridCellSize),
        contentPadding = PaddingValues(contentPadding),
        verticalArrangement = Arrangement.Absolute.spacedBy(gridSpacing),
        horizontalArrangement = Arrangement.Absolute.spacedBy(gridSpacing),
    ) {
        // Each click sends the webcam id from the archive state together with the thumbnail's own
        // date.
        items(items) { archiveThumbnail: ArchiveThumbnail ->
            ArchiveThumbnailItem(
                archiveThumbnail = archiveThumbnail,
                onClick = {
                    onThumbnailClick(
                        archiveState.webcamWithArchiveThumbnails.webcam.id,
                        archiveThumbnail.date,
                    )
                }
            )
        }
    }
}
