package app.weather.forecast2

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Content-type lookup; it returns null for every index, so all items share one type.
 */
class ForecastTypeLookup(
    val forecasts: List<WeatherForecastShort>,
) : (Int) -> Any? {
    // Touches the item at the index; all items share the same (null) content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here.
        forecasts[index]
        return null
    }
}
