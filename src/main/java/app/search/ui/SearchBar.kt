/*
 * Lays out a search row with a dismiss button that calls onDismissRequest, followed by a
 * SearchField that shows searchText and reports edits through onTextUpdated.
 */
package app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.spacing

@Composable
internal fun searchBar(
    searchText: String,
    onTextUpdated: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is smaller at the start, beside the back icon, and a second padding call
    // adds the vertical spacing.
    Row(
        modifier = modifier
            .padding(start = spacing().small, end = spacing().medium)
            .padding(vertical = spacing().medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onDismissRequest,
            content = SearchTrailingIcons.dismissIconContent
        )

        // weight(1f) gives the field all the width left after the icon button.
        SearchField(
            value = searchText,
            onValueUpdated = onTextUpdated,
            modifier = Modifier.weight(1f)
        )
    }
}
