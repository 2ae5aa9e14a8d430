/*
 * Runs one of three bodies on the captured value and the argument. Each body casts both to the
 * types it expects, so a wrong pairing throws ClassCastException. Kind 0 fills the argument's
 * scope from the captured list. Kind 1 sets the captured holder to a Replace state. Any other kind
 * copies the captured value's b into the argument's b.
 */
package app.weather.forecast2

import c0.k0_2
import favorites.FavoriteState
import favorites.WeatherFavoriteData
import h1.b2_2
import yt.u1_2

// Shared lambda class; kind selects which body runs.
class ForecastActionFunction(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val forecasts = captured as List<*>
                val scope = arg as k0_2
                k0_2.a(scope, null, ForecastRowSingletons.leadingItem, 3)
                val size = forecasts.size
                val contentType = ForecastIndexLookup2(forecasts)
                val itemContent = ForecastItemContent(forecasts)
                // The count and the lookup come from the same list, so every index below size is
                // valid for both.
                scope.b(size, null, contentType, p1.i_2(802480018, true, itemContent))
                return Unit
            }
            1 -> {
                val favoriteState = captured as b2_2
                val oldWeatherFavoriteData = arg as WeatherFavoriteData
                favoriteState.value = FavoriteState.Replace(oldWeatherFavoriteData)
                return Unit
            }
            else -> {
                val serializer = captured as u1_2
                val builder = arg as wt.a_2
                val annotations = serializer.b
                builder.b = annotations
                return Unit
            }
        }
    }
}
