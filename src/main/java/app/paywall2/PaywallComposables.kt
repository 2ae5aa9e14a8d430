/*
 * Holds two reusable composable slots: an info icon for icon buttons and a one-line OK label for
 * button rows.
 */
package app.paywall2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

object PaywallComposables {
    /**
     * Passes no content description, so the icon carries no spoken label of its own.
     */
    val DefaultContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }

    /**
     * Uses the platform's built-in OK string, cut to one line with an ellipsis; PriceActionButton
     * uses it as its confirm button label.
     */
    val Up: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(android.R.string.ok),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
