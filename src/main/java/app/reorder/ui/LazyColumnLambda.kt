/*
 * Adds a single lazy list item that holds KeyedListItem to the given scope.
 */
package app.reorder.ui

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnLambda : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope@ lazyListScope.item {
            KeyedListItem()
        }
    }
}
