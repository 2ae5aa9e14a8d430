/*
 * Renders one small attribution line built from the weather's source value. It spans the full
 * width, is padded with theme spacing, and is drawn in the current content colour at 0.6 alpha.
 */
package weather.ui.summary

import app.theme2.SpacingLocals.LocalSpacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

@Composable
fun showSource(
    currentWeather: CurrentWeather,
    modifier: Modifier,
) {
    // copy(alpha = 0.6f) replaces the content colour's alpha instead of multiplying it; modifier
    // has no default, so every caller has to pass one.
    Text(
        text = "© examplewx/${currentWeather.weather.source}",
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.medium,
                    vertical = LocalSpacing.current.small,
                ),
        color = LocalContentColor.current.copy(alpha = 0.6f),
        style = MaterialTheme.typography.labelSmall,
    )
}
