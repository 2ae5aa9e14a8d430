/*
 * Draws a small badge showing the savings percentage through a formatted string resource, on a
 * surface-coloured background with a 2 dp primary-coloured outline.
 */
package app.paywall2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R

@Composable
fun SavingsLabel(
    savingsPercent: Int,
    modifier: Modifier = Modifier,
) {
    // Background and border use the same small shape, so the outline follows the rounded fill; the
    // padding comes after both, so it sits inside the border.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.small)
            .border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small)
            .padding(horizontal = LocalSpacing.current.small, vertical = 2.dp),
    ) {
        // A single line with an ellipsis keeps a long translated label from wrapping and growing
        // the badge.
        Text(
            text = stringResource(id = R.string.label_subscription_savings, savingsPercent),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
