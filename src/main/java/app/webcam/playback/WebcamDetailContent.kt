/*
 * Lays out one row: the archive image slider takes the remaining width, and a play/pause button
 * sits at the end. Image selection and playback toggling are both passed up to the caller through
 * callbacks.
 */
package app.webcam.playback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun WebcamDetailContent(
	uiState: UiState.Success,
	onSetSelectedImageUrl: (String) -> Unit,
	onToggleIsPlaying: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Shows the action a tap will take: Pause while playing, PlayArrow while stopped. It is
	// remembered per isPlaying value.
	val playIcon = remember(uiState.isPlaying) {
		if (uiState.isPlaying) {
			Icons.Filled.Pause
		} else {
			Icons.Filled.PlayArrow
		}
	}

	Row(
		modifier = modifier
			.fillMaxWidth()
			.padding(horizontal = LocalSpacing.current.normal),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Descriptors without src are dropped, so the slider can list fewer URLs than there are
		// descriptors.
		ImageSlider(
			imageUrls = ArrayList(uiState.webcamArchiveImageDescriptors.mapNotNull { it.src }),
			selectedImageUrl = uiState.selectedImageUrl,
			onImageSelected = onSetSelectedImageUrl,
			modifier = Modifier
				.weight(1f)
				.padding(top = LocalSpacing.current.small, end = LocalSpacing.current.small),
		)
		IconButton(
			onClick = onToggleIsPlaying,
		) {
			Icon(imageVector = playIcon, contentDescription = null)
		}
	}
}
