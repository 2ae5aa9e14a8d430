/*
 * Builds the content lambda for a row-scoped button slot: one line showing the add-favorites
 * string, cut off with an ellipsis when it does not fit.
 */
package app.widget.config

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brinefen.mobile.weather.R

@Suppress("FunctionName")
internal fun AddFavoritesButtonContent(): @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_add_favorites),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
}
