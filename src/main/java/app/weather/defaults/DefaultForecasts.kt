/*
 * Builds one fixed WeatherForecastLong the first time the object is accessed, dated with the
 * current day in UTC, and exposes it as a shared read-only value.
 */
package app.weather.defaults

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DefaultForecasts {

    /**
     * Assigned once in init, so the date stays that of first access even if the process keeps
     * running into later days.
     */
    val defaultForecast: WeatherForecastLong

    init {
        val now: Instant = Clock.System.now()
        // Only the date part of the current instant is kept, converted in UTC.
        val today: LocalDate = now.toLocalDateTime(TimeZone.UTC).date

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
