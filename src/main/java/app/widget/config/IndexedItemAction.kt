package app.widget.config

internal class IndexedItemAction(
    private val items: List<Any?>,
) : (Int) -> Any? {

    // Content type of the item at the index; every item uses the default (null) type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index even though the item is unused.
        items[index]
        return null
    }
}
