/*
 * Draws the webcam detail top bar with the title, a close button that calls onBackClick, and a
 * share action. The share action is shown only when showShareButton is true.
 */
package app.webcam.playback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.components.CloseButton

/**
 * Top bar for the webcam detail screen with back navigation and a share action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.WebcamDetailVisibilityContent(
	title: String,
	onBackClick: () -> Unit,
	showShareButton: Boolean,
	onShareClick: () -> Unit,
) {
	TopAppBar(
		title = { Text(title) },
		navigationIcon = { CloseButton(onBackClick) },
		actions = {
			TopAppBarActions(showShareButton, onShareClick)
		},
	)
}

@Composable
private fun RowScope.TopAppBarActions(showShare: Boolean, onShareClick: () -> Unit) {
	// When false, the actions slot stays empty rather than holding a disabled button.
	if (showShare) {
		IconButton(onClick = onShareClick) {
			Icon(Icons.Filled.Share, null)
		}
	}
}
