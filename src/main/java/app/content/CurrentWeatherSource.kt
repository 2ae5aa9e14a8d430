/*
 * Supplies Compose previews with a single Weather sample whose fields are picked at random. Each
 * read of values builds a new one-element sequence, so repeated reads can give different picks.
 * The nested forecast data is the first value of the ForecastCurrentSource, ForecastDaily and
 * ForecastHourly preview providers, and the time is read from the system clock when the sample is
 * built.
 */
package app.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import app.geo2.Timezone
import kotlinx.datetime.TimeZone
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** Zufällige Beispieldaten für Compose-Vorschauen */
@OptIn(ExperimentalTime::class)
class CurrentWeatherSource : PreviewParameterProvider<Weather> {
    /**
     * The getter runs on every access, so nothing is cached between reads.
     */
    override val values: Sequence<Weather>
        get() {
            // Each IncaOffset component is an integer from 0 to 1000 divided by 10, which gives
            // 0.0 to 100.0 in steps of 0.1; for example 537 becomes 53.7. The last two constructor
            // arguments are always null.
            return sequenceOf(
                Weather(
                    listOf(
                        "RegionenSommer.0000.60101",
                        "RegionenSommer.0001.60101",
                        "RegionenSommer.0002.60101"
                    ).random(Random),
                    (100..2000).random(),
                    listOf("Wien", "Graz", "Salzburg", "Innsbruck").random(
                        Random
                    ),
                    listOf("GeoSphere/INCA/AROME/ECMWF").random(Random),
                    Random.nextBoolean(),
                    ForecastCurrentSource().values.first(),
                    ForecastDaily().values.first(),
                    ForecastHourly().values.first(),
                    IncaOffset(
                        (0..1000).random().toFloat() / 10,
                        (0..1000).random().toFloat() / 10
                    ),

                    Clock.System.now(),
                    Timezone(TimeZone.currentSystemDefault().id, 7200),
                    null,
                    null
                )

            )
        }
}
