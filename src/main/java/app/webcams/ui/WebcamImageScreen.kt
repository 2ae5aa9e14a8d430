/*
 * Connects the webcam image route's view model to the WebcamsScreen content. Navigation callbacks
 * go through unchanged, while share and page-change events go to the view model.
 */
package app.webcams.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.TrackingSource
import app.weather.webcam.trackScreenView

/**
 * The image screen of the nav graph's webcam image route: the route's webcams one at a time,
 * starting at the chosen one; each resume reports the view with the route's tracking source.
 */
@Composable
fun WebcamImageScreen(
    onBackClick: () -> Unit,
    onNavigateToWebcamVideoPlaybackScreen: (Long) -> Unit,
    onNavigateToWebcamDailyArchive: (Long) -> Unit,
    viewModel: WebcamViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reading updates in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    trackScreenView(TrackingSource.decodeFromString(viewModel.trackingSource))
    // onWebcamChanged writes the paged-to id into the saved state, which re-emits uiState with
    // that webcam as the current one.
    WebcamsScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onNavigateToVideoPlaybackScreen = onNavigateToWebcamVideoPlaybackScreen,
        onNavigateToWebcamArchive = onNavigateToWebcamDailyArchive,
        onShareWebcamImageClick = viewModel::onShareWebcamImage,
        onWebcamChanged = viewModel::onWebcamChanged,
    )
}
