package app.reorder.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Shared lambda: [id] 0 fills a lazy column, any other value sets a navigation argument's type.
 */
class DispatchLambda2(val id: Int) : (Any?) -> Unit {
    /**
     * The cast depends on id: 0 needs a LazyListScope and any other id a NavArgumentBuilder, or a
     * ClassCastException is thrown.
     */
    override fun invoke(destination: Any?) {
        when (id) {
            0 -> (destination as LazyListScope).item {
                KeyedListItemAlt()
            }
            else -> (destination as NavArgumentBuilder).type = NavType.StringType
        }
    }
}
