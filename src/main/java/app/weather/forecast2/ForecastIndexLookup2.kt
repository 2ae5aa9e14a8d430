package app.weather.forecast2

/**
 * Content-type lookup; it returns null for every index, so all items share one type.
 */
class ForecastIndexLookup2(
    val forecasts: List<*>,
) : (Int) -> Any? {
    // Touches the item at the index; all items share the same (null) content type.
    override fun invoke(index: Int): Any? {
        forecasts[index]
        return null
    }
}
