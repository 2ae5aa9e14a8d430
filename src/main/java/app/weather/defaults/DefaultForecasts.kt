package app.weather.defaults

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import kotlin.time.d_2
import nt.l_2
import nt.s_2
import nt.t_2
import zs.g_2

object DefaultForecasts {

    /**
     * Built once when the object is first accessed, so the date it carries is the day of first
     * access, not the day of later reads.
     */
    val defaultForecast: WeatherForecastLong

    init {
        val now: d_2 = g_2.a.a()
        // Only the date part of the current instant is kept, converted with the zone s_2.b.
        val today: l_2 = t_2.c(now, s_2.b).a()

        defaultForecast = WeatherForecastLong(
            today,
            -5L,
            12L,
            "b1rs1",
            "",
            null,
            null,
            1900L,
            "15-20",
            "4",
            "4-6",
            "8",
            40,
            "wind10",
            180f,
            "S",
            15f,
            90L,
            90f,
            8L,
            60L,
            null,
            0L,
            false,
            null,
            null,
            null,
        )
    }
}
