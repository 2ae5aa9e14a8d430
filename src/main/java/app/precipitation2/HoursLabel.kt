/*
 * Shows an hour count followed by the localized hours string on one line, cut off with an ellipsis
 * when too long.
 */
package app.precipitation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTypography
import com.brinefen.mobile.weather.R

@Composable
fun HoursLabel(
    hours: Int,
    modifier: Modifier = Modifier,
) {
    // For hours = 6 the text is 6, a space, then the string resource. The same resource is used
    // for every count, including 1.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = "$hours ${stringResource(R.string.hours)}",
        style = AppTypography.label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
