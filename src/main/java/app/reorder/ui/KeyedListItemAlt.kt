/*
 * Same as KeyedListItem but shows FernitzListItem: it uses a local list state, a no-op move
 * callback, and the key "myKey".
 */
package app.reorder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
internal fun LazyItemScope.KeyedListItemAlt() {
    val listState = rememberLazyListState()
    val state = rememberReorderableLazyListState(listState) { _, _ -> }
    ReorderableItem(state, key = "myKey") { selected ->
        FernitzListItem(selected)
    }
}
