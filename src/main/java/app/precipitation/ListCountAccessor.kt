/*
 * Returns the list size when kind is 0; any other kind reads the third element as an Int.
 */
package app.precipitation

internal class ListCountAccessor(
    private val kind: Int,
    private val items: List<Any?>,
) : Function0<@ParameterName(name = "it") Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> items.size
            else -> items[2] as Int
        }
    }
}
