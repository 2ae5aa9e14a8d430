/*
 * Reads the item at a numeric index, throwing if it is out of range, and returns null.
 */
package favorites

internal class ItemAccessor(
    private val items: ArrayList<Any?>
) : Function1<Any?, Any?> {
    public override operator fun invoke(it: Any?): Any? {
        val index = (it as Number).toInt()
        items.get(index)
        return null
    }
}
