/*
 * Full-width, 56 dp tall outlined submit button built from a success rating state. While the state
 * reports an upload in progress, a spinner replaces the label. Clicks are governed only by the
 * enabled flag, so the caller decides whether taps are accepted during an upload.
 */
package app.rating.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feedback.RatingUiState
import com.brinefen.mobile.weather.R

/**
 * Full-width outlined "Submit" button that shows a progress indicator
 * instead of its label while [uiState] is uploading.
 */
@Composable
internal fun UiStateButton(
    uiState: RatingUiState.Success,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The ambient content color is read once here so the enabled and disabled colors match the
    // surrounding text. The disabled color is the same color at half opacity.
    val contentColor = LocalContentColor.current
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = 0.5f),
        ),
    ) {
        // Only the content swaps; the button keeps its size and enabled state while uploading.
        if (uiState.isUploading) {
            CircularProgressIndicator()
        } else {
            Text(
                text = stringResource(R.string.button_submit),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
