/*
 * Builds a list of twelve WeatherForecastShort entries one hour apart, each with a random
 * condition name in several slots and random small numbers, and hands the whole list over as a
 * single preview value.
 */
package app.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

/** Zufällige Kurzfrist-Vorhersagen (stündlich, ab jetzt) für Compose-Vorschauen */
@OptIn(ExperimentalTime::class)
class ForecastDaily : PreviewParameterProvider<List<WeatherForecastShort>> {
    override val values: Sequence<List<WeatherForecastShort>>
        get() {
            // Twelve hourly entries from now, so the list survives the filter of past hours.
            val forecasts = (0..11).map { i ->
                val condition = listOf("clear", "clouds1", "overcast", "rain1", "snow1").random(Random)
                // The arguments are positional, and the ranges only give plausible-looking preview
                // values: for example, (0..50)/10f yields 0.0 to 5.0 in tenths, and (0..100) a
                // whole-number float up to 100.
                WeatherForecastShort(
                    null,
                    1,
                    Clock.System.now().plus(i.hours),
                    condition,
                    condition,
                    (0..50).random(Random) / 10f,
                    (0..100).random(Random).toFloat(),
                    (0..5).random(Random),
                    (0..5).random(Random),
                    (0..5).random(Random),
                    Random.nextBoolean(),
                    (0..5).random(Random),
                    (-10..30).random(Random),
                    null,
                    condition,
                )
            }
            // A single element, so the preview renders once with the whole list.
            return sequenceOf(forecasts)
        }
}
