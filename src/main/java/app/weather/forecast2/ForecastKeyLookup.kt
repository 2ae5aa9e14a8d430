package app.weather.forecast2

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Content-type lookup; it returns null for every valid index.
 */
class ForecastKeyLookup(
    val forecasts: List<WeatherForecastShort>,
) : (Int) -> Any? {
    // Touches the item at the index; all items share the same (null) content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, not later.
        forecasts[index]
        return null
    }
}
