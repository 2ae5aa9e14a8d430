/*
 * Turns a numeric position into the item at that index and passes both to the item builder. The
 * index must lie inside items, or get throws.
 */
package favorites

import app.webcam.item.FavoriteLambda

internal class IndexedItemMapper(
    private val itemBuilder: FavoriteLambda,
    private val items: ArrayList<Any?>
) : Function1<Any?, Any?> {
    public override operator fun invoke(it: Any?): Any? {
        val index = (it as Number).toInt()
        val item = items.get(index)
        return itemBuilder.invoke(index, item)
    }
}
