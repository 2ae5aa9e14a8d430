/*
 * Shows the replace-favorite action string centered on a rounded, surface-colored strip that has
 * vertical padding.
 */
package app.forecast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.themeDimensions as dimensions
import com.brinefen.mobile.weather.R

@Composable
fun drawReplaceFavoriteLabel(modifier: Modifier) {
    // The modifier order matters: clip comes before background so the fill gets rounded corners,
    // and padding comes after background so the padded area is also colored.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(dimensions().medium))
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = dimensions().medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxWidth is needed so that TextAlign.Center centers the text across the whole row
        // rather than within the text's own measured width.
        Text(
            text = stringResource(R.string.action_replace_favorite),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
