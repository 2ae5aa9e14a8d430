/*
 * Holds shared composable lambdas for the search field: a search icon, a single-line label
 * truncated with an ellipsis, and a clear icon. Each lambda is created once, so the same instance
 * is passed on every recomposition.
 */
package app.search.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brinefen.mobile.weather.R

internal object SearchFieldIcons {
    val emptyContent: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    val leadingContent: @Composable () -> Unit = {
        Text(stringResource(R.string.button_search), overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
    val clearIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, null) }
}
