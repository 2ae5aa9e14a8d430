/*
 * Renders a share icon button whose click action is built from the given callback and
 * precipitation.
 */
package app.weather.precipitation2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brinefen.shared.weather.domain.common.model.IPrecipitation

class PrecipitationTopBarContent(
    private val onClick: (IPrecipitation) -> Unit,
    private val precipitation: IPrecipitation,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Keyed on both values, so the click action is rebuilt only when the callback or the
        // precipitation changes, not on every recomposition.
        androidx.compose.material3.IconButton(onClick = remember(onClick, precipitation) { PrecipitationClickAction(onClick, precipitation) }) {
            androidx.compose.material3.Icon(imageVector = androidx.compose.material.icons.Icons.Default.Share, contentDescription = null)
        }
    }
}
