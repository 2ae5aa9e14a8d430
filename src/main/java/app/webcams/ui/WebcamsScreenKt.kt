/*
 * Draws the webcam viewer screen. A switch on the UI state shows either a full-screen pager for
 * success, or a back-only app bar over a warning icon or a spinner for error and loading;
 * not-found shows nothing. In the pager view, a page index remembered per webcam list drives the
 * counter title, the archive and share actions and the reported webcam change. A visibility flag
 * toggled by tapping a page hides the bar and is passed as the pager's interactive flag. The info
 * overlay and the video action instead read the webcam chosen by the state's indexOfCurrentWebcam
 * and webcamId.
 */
package app.webcams.ui

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults.defaultTypography
import app.youtube.MultiImagePager
import app.viewer.model.ImageViewerItem

@Composable
internal fun WebcamInfo(webcam: WebcamUiModel) {
    val spacing = SpacingLocals.LocalSpacing.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.5f), RectangleShape)
            .padding(horizontal = spacing.normal, vertical = spacing.small)
            .windowInsetsPadding(BottomAppBarDefaults.windowInsets),
        verticalArrangement = Arrangement.spacedBy(spacing.tiny),
    ) {
        Text(
            text = webcam.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = defaultTypography.body,
        )
        // The description may wrap to three lines; every other row is cut to one line with an
        // ellipsis.
        if (webcam.description != null) {
            Text(
                text = webcam.description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = defaultTypography.footnote,
            )
        }
        webcam.dateAndElevationText()
            ?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = defaultTypography.footnote,
                )
            }
        webcam.copyright?.let {
            Text(
                text = it,
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = defaultTypography.footnote,
            )
        }
    }
}

/**
 * Wraps the non-success content under an app bar that has an empty title and only a back button;
 * the content takes the rest of the full-size column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )
        content()
    }
}

/**
 * Dispatches on the UI state and forwards every callback to the success view. NotFoundState
 * renders nothing at all, so that state has no back button.
 */
@Composable
fun WebcamsScreen(
    uiState: WebcamUiState,
    onBackClick: () -> Unit,
    onNavigateToVideoPlaybackScreen: (Long) -> Unit,
    onNavigateToWebcamArchive: (Long) -> Unit,
    onShareWebcamImageClick: (WebcamUiModel) -> Unit,
    onWebcamChanged: (Long) -> Unit,
) {
    when (uiState) {
        is WebcamUiState.SuccessState -> WebcamsContent(
            uiState,
            onBackClick = onBackClick,
            onNavigateToVideoPlaybackScreen = onNavigateToVideoPlaybackScreen,
            onNavigateToWebcamArchive = onNavigateToWebcamArchive,
            onShareWebcamImageClick = onShareWebcamImageClick,
            onWebcamChanged = onWebcamChanged,
        )
        WebcamUiState.ErrorState -> TopBar(onBackClick) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                )
            }
        }
        WebcamUiState.LoadingState -> TopBar(onBackClick) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        WebcamUiState.NotFoundState -> Unit
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WebcamsContent(
    webcams: WebcamUiState.SuccessState,
    onBackClick: () -> Unit,
    onNavigateToVideoPlaybackScreen: (Long) -> Unit,
    onNavigateToWebcamArchive: (Long) -> Unit,
    onShareWebcamImageClick: (WebcamUiModel) -> Unit,
    onWebcamChanged: (Long) -> Unit,
) {
    // The bar starts visible in portrait and hidden in other orientations; remember has no key
    // here, so the orientation is read into the flag only at first composition.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    val visibleState = remember { mutableStateOf(isPortrait) }
    val webcamList = webcams.webcams
    val webcamCount = webcamList.size
    // Remembered per webcam list, so the pager page index survives recomposition and is reset
    // when the list changes; a later change of the selected webcam id in the state does not reset it.
    val initialIndex = remember(webcamList) { mutableIntStateOf(webcams.indexOfCurrentWebcam()) }
    // Pager items carry only the media URLs; the title and other text reach the screen through the
    // overlay.
    val images = webcamList.map {
        ImageViewerItem(
            imageUrl = it.imageUrl,
            videoUrl = it.videoUrl,
            externalVideoUrl = it.externalVideoUrl,
        )
    }
    // The remembered index is reset together with the list, so it refers to the current list.
    val currentWebcam = webcamList[initialIndex.intValue]

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The bar fades in and out with the visibility flag and is drawn above the pager because
        // of its higher zIndex.
        AnimatedVisibility(
            visible = visibleState.value,
            modifier = Modifier.zIndex(1f),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The counter is one-based, so index 0 of 5 webcams shows "1/5".
            TopAppBar(
                title = { Text(text = "${initialIndex.intValue + 1}/$webcamCount") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { onNavigateToWebcamArchive(currentWebcam.id) }) {
                        // Archive and share use currentWebcam, the webcam at the remembered pager
                        // index, not the state's selected id.
                        Icon(
                            imageVector = Icons.Filled.DateRange,
                            contentDescription = null,
                        )
                    }
                    IconButton(onClick = { onShareWebcamImageClick(currentWebcam) }) {
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = null,
                        )
                    }
                },
            )
        }

        // The pager gets its items copied into an ArrayList and starts at the state's index. On a
        // page change it first stores the new index, which updates the counter and the action
        // target, then reports that webcam's id. Tapping a page flips the shared visibility flag,
        // so the bar and the pager's interactive flag change together. The page action passes the
        // state's webcamId, and the overlay shows the webcam at the state's indexOfCurrentWebcam,
        // so both follow the state rather than the remembered index.
        MultiImagePager(
            items = ArrayList(images),
            modifier = Modifier.fillMaxSize(),
            maxZoomFactor = 6f,
            initialPage = webcams.indexOfCurrentWebcam(),
            isInteractive = visibleState.value,
            onPageChanged = { index ->
                initialIndex.intValue = index
                onWebcamChanged(webcamList[index].id)
            },
            onPageClick = { visibleState.value = !visibleState.value },
            onPageAction = { onNavigateToVideoPlaybackScreen(webcams.webcamId) },
            overlayContent = {
                WebcamInfo(webcam = webcams.webcams[webcams.indexOfCurrentWebcam()])
            },
        )
    }
}
