/*
 * Shows one archive image with its capture-time label. The image is drawn only when the descriptor
 * has a src, while the label is drawn in every case.
 */
package app.webcam.playback

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing
import app.webcams.ui.WebcamImage
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor

@Composable
fun WebcamArchiveImageItem(
	webcamArchiveImageDescriptor: WebcamArchiveImageDescriptor,
	title: String?,
	onClick: () -> Unit,
	modifier: Modifier,
) {
	webcamArchiveImageDescriptor.src?.let {
		WebcamImage(
			src = it,
			title = title,
			onClick = { onClick() },
			modifier = modifier,
		)
	}

	// The label gets its own padded modifier, so the caller's modifier applies to the image alone.
	WebcamArchiveTimeLabel(webcamArchiveImageDescriptor, modifier = Modifier.padding(LocalSpacing.current.normal))
}
