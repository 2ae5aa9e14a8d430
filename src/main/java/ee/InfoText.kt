/*
 * Draws a single-line centred label inside a full-width, fixed-height pill with a background
 * colour chosen by the caller.
 */
package ee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.AppTypography

@Composable
fun InfoText(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sits outermost, so its padding or size limits apply around the pill,
    // while the background still covers the whole measured 46 dp band.
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .height(46.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Text wider than the pill is clipped on its single line rather than wrapped or
        // ellipsised, and the explicit 20 sp size overrides whatever size the title style sets.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = AppTypography.styles.title
        )
    }
}
