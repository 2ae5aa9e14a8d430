/*
 * Holds a button-row label for the free-trial-and-subscribe action, shown on one line and cut with
 * an ellipsis when it does not fit.
 */
package app.paywall2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brinefen.mobile.weather.R

object TrySubscribeComposables {
    val trySubscribeContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.action_iap_try_for_free_and_subscribe),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
