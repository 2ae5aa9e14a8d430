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
import app.adapters.LocalAdapterHolder
import app.theme2.LocalSpacing

/**
 * Footer row with the archive image strip and a play or pause toggle.
 */
@Composable
fun WebcamDetailContent(
	uiState: UiState.Success,
	onSetSelectedImageUrl: (String) -> Unit,
	onToggleIsPlaying: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Recomputed only when the playing flag flips: pause is shown while playing, play otherwise.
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
			.padding(horizontal = LocalAdapterHolder.current.d),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Descriptors without a source are dropped, so the strip can be shorter than the
		// descriptor list.
		FooterContent(
			archiveImageUrls = uiState.webcamArchiveImageDescriptors.mapNotNull { it.src },
			selectedImageUrl = uiState.selectedImageUrl,
			onSetSelectedImageUrl = onSetSelectedImageUrl,
			modifier = Modifier
				.weight(1f)
				.padding(top = LocalSpacing.current.c, end = LocalSpacing.current.c),
		)
		IconButton(
			onClick = onToggleIsPlaying,
		) {
			Icon(imageVector = playIcon, contentDescription = null)
		}
	}
}
