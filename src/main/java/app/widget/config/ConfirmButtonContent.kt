/*
 * Builds the content lambda for a row-scoped button slot: one line showing the confirm string, cut
 * off with an ellipsis when it does not fit.
 */
package app.widget.config

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brinefen.mobile.weather.R

@Suppress("FunctionName")
internal fun ConfirmButtonContent(): @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.widget_config_confirm),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
}
