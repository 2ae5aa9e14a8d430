package app.weather.forecast2

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Composes the TemperatureText for forecasts[index], with a width-56 modifier. If changed already
 * has bits 6 and 0x30 set, for example 54, neither composer query runs and flags stays 54. Then 54
 * and 0x93 is 18, not 146, so D gets true. Otherwise the composer's y is called.
 */
class ForecastTemperatureItem(val forecasts: List<WeatherForecastShort>) : ps.o_2<c0.e_2, Int, h1.q_2, Int, Unit> {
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
            composer.M(1862875686)
            TemperatureText(wfs, androidx.compose.foundation.layout.b_2.n(v1.j_2.a_2.b, 56f), composer, 48)
            composer.E()
        } else {
            composer.y()
        }
    }
}
