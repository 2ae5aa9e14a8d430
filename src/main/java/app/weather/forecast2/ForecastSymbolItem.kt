package app.weather.forecast2

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Composes the SymbolText for forecasts[index] in a 56-wide cell. The flags are folded from
 * changed and two composer queries. For example, if changed is 0 and both queries are false, flags
 * is 2 or 16 = 18. Then 18 and 0x93 is 18, not 146, so D gets true. An index at or beyond the list
 * size throws.
 */
class ForecastSymbolItem(val forecasts: List<WeatherForecastShort>) : ps.o_2<c0.e_2, Int, h1.q_2, Int, Unit> {
    override fun c(item: c0.e_2, index: Int, composer: h1.q_2, changed: Int) {
        var flags = if ((changed and 6) == 0) {
            (if (composer.L(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.i(index)) 32 else 16)
        }
        if (composer.D(flags and 1, (flags and 0x93) != 146)) {
            val wfs = forecasts[index]
            composer.M(1997311422)
            SymbolText(wfs, androidx.compose.foundation.layout.b_2.j(v1.j_2.a_2.b, 56f), composer, 48)
            composer.E()
        } else {
            composer.y()
        }
    }
}
