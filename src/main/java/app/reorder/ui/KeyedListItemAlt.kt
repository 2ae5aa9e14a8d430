package app.reorder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import reorderable.ReorderableItem
import reorderable.rememberReorderableState

/**
 * Same standalone setup as KeyedListItem, but shows the item variant that carries an icon.
 */
@Composable
internal fun LazyItemScope.KeyedListItemAlt() {
    val listState = rememberLazyListState()
    val state = rememberReorderableState(listState) { _, _ -> }
    ReorderableItem(state, key = "myKey") { selected ->
        FernitzListItem(selected)
    }
}
