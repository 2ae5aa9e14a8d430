package app.weather.forecast2

import c0.k0_2
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Builds the temperature row: one fixed leading item, then one item per forecast.
 */
class ForecastLazyRowContent(val forecasts: List<WeatherForecastShort>) : (k0_2) -> Unit {
    override fun invoke(scope: k0_2) {
        // Leading item followed by one temperature item per forecast
        k0_2.a(scope, null, TemperatureRowSingletons.leadingItem, 3)
        val forecasts = this.forecasts
        val size = forecasts.size
        val contentType = ForecastTypeLookup(forecasts)
        val itemContent = ForecastTemperatureItem(forecasts)
        // The item count comes from the list size captured here; the type and content lambdas
        // index into that same list.
        scope.b(size, null, contentType, p1.i_2(802480018, true, itemContent))
    }
}
