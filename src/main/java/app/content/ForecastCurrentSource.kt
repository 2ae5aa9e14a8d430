/*
 * Each read of values builds one ForecastCurrent stamped with the current time, a random condition
 * name and a random temperature, so a preview can show different weather on each render.
 */
package app.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.common.model.ForecastCurrent
import com.brinefen.shared.weather.domain.common.model.Symbol
import com.brinefen.shared.weather.domain.common.model.Temperature
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** Zufällige Beispielwerte des aktuellen Wetters für Compose-Vorschauen */
@OptIn(ExperimentalTime::class)
class ForecastCurrentSource : PreviewParameterProvider<ForecastCurrent> {
    override val values: Sequence<ForecastCurrent>
        get() {
            val condition = listOf("clear", "clouds1", "overcast", "rain1", "snow1").random(Random)
            // An integer from -150 to 350 divided by ten gives -15.0 to 35.0 in 0.1 steps; 127
            // gives 12.7, passed together with 8.7 and 16.7.
            val celsius = (-150..350).random(Random) / 10f
            return sequenceOf(
                ForecastCurrent(
                    null,
                    Clock.System.now(),
                    Symbol(brinefen = condition, original = condition, background = condition),
                    Temperature(celsius, celsius - 4, celsius + 4),
                )
            )
        }
}
