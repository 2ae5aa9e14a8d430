/*
 * Inside a lazy list item, remembers its own LazyListState and a reorderable state with a no-op
 * move callback, then wraps FlorianibergListItem in a ReorderableItem keyed "myKey".
 */
package app.reorder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
internal fun LazyItemScope.KeyedListItem() {
    val listState = rememberLazyListState()
    val state = rememberReorderableLazyListState(listState) { _, _ -> }
    ReorderableItem(state, key = "myKey") { selected ->
        FlorianibergListItem(selected)
    }
}
