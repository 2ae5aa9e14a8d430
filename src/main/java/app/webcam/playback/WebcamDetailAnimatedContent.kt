/*
 * Forwards a loaded state and its two callbacks unchanged to WebcamDetailContent with a plain
 * Modifier. The animated-visibility receiver is not used in the body.
 */
package app.webcam.playback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.WebcamDetailAnimatedContent(
	uiState: UiState.Success,
	onSetSelectedImageUrl: (String) -> Unit,
	onToggleIsPlaying: () -> Unit,
) {
	WebcamDetailContent(
		uiState = uiState,
		onSetSelectedImageUrl = onSetSelectedImageUrl,
		onToggleIsPlaying = onToggleIsPlaying,
		modifier = Modifier,
	)
}
