/*
 * Builds five WeatherForecastLong entries, one per local calendar date starting today, with a
 * random condition name and random numbers, and hands them over as a single preview value. Each
 * read of values draws new numbers.
 */
package app.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime

/** Zufällige Tagesvorhersagen (fünf Tage ab heute) für Compose-Vorschauen */
@OptIn(ExperimentalTime::class)
class ForecastHourly : PreviewParameterProvider<List<WeatherForecastLong>> {
    override val values: Sequence<List<WeatherForecastLong>>
        get() {
            // i from 0 to 4 adds whole days to now and then takes the date in the system time
            // zone, so the list covers today and the next four dates.
            val forecasts = (0..4).map { i ->
                val condition = listOf("clear", "clouds1", "overcast", "rain1", "snow1").random(Random)
                // The next argument is tmin plus 2 to 12, so it always lies above tmin: a tmin of
                // 3 gives 5 to 15.
                val tmin = (-10..15).random(Random).toLong()
                // Nulls, false and the empty list fill the remaining positional arguments.
                WeatherForecastLong(
                    Clock.System.now().plus(i.days).toLocalDateTime(TimeZone.currentSystemDefault()).date,
                    tmin,
                    tmin + (2..12).random(Random),
                    condition,
                    condition,
                    condition,
                    null,
                    (500..2500).random(Random).toLong(),
                    "${(0..60).random(Random)} km/h",
                    null,
                    null,
                    null,
                    (0..5).random(Random),
                    null,
                    (0..359).random(Random).toFloat(),
                    listOf("N", "O", "S", "W").random(Random),
                    (0..200).random(Random) / 10f,
                    (0..5).random(Random).toLong(),
                    (0..100).random(Random).toFloat(),
                    (0..12).random(Random).toLong(),
                    (0..5).random(Random).toLong(),
                    null,
                    null,
                    false,
                    null,
                    emptyList(),
                    null,
                )
            }
            return sequenceOf(forecasts)
        }
}
