package app.reorder.ui

import reorderable.ReorderableListItem
import java.util.ArrayList

// Items have no content type; the item is still looked up by index
internal fun contentTypeSelector(items: ArrayList<ReorderableListItem>): (index: Int) -> Any? = { index ->
    items[index]
    null
}
