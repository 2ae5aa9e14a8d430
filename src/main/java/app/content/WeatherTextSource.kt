/*
 * Supplies Compose previews with one list of five WeatherText samples whose fields are chosen at
 * random. Each read of values rebuilds the list, so the random picks and the clock-based times
 * differ from one read to the next.
 */
package app.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brinefen.shared.weather.domain.common.model.WeatherText
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime

/** Zufällige Beispieltexte für Compose-Vorschauen */
@OptIn(ExperimentalTime::class)
class WeatherTextSource : PreviewParameterProvider<List<WeatherText>> {
    /**
     * The getter recomputes everything on every access.
     */
    override val values: Sequence<List<WeatherText>>
        get() {
            // Index i runs from 0 to 4 and serves as the id. It also shifts the current UTC date
            // by i days, so the five texts cover today and the next four days. The second-to-last
            // Instant is now minus 60 to 2880 minutes, between one hour and two days earlier; for
            // example, 1500 minutes is 25 hours before now. The last Instant is now.
            val texts = (0..4).map { i ->

                WeatherText(
                    i.toLong(),
                    listOf("Bundesland", "Staat").random(Random),
                    listOf(1, 2, 3, 4, 5, 92, 100, 105, 108).random(Random).toLong(),
                    listOf("GeoSphere", "DWD").random(Random),
                    listOf(
                        "Am Dienstag h\u00e4lt das eher unbest\u00e4ndige Wetter in der n\u00f6rdlichen Obersteiermark an. Mit lebhaftem Nordwestwind ziehen immer wieder Schauer durch, die Schneefallgrenze liegt dabei in etwa 1000 bis 1200 m H\u00f6he. Nach S\u00fcden zu sorgt der f\u00f6hnige Wind f\u00fcr deutlich besseres Wetter, schon im Oberen Murtal und M\u00fcrztal gibt es nur mehr wenige Schauer, im S\u00fcdosten bleibt es oft g\u00e4nzlich trocken. Dazu scheint s\u00fcdlich des Alpenhauptkammes ganztags zeitweise die Sonne, am Nachmittag lockert es dann auch im Norden \u00f6fters auf. Fr\u00fchtemperaturen -1 bis 3 Grad, am Nachmittag hat es zwischen 7 Grad im Ennstal und 14 Grad in Leibnitz.",
                        "In den Bergen regnet bzw. schneit es am Vormittag noch bis 1000-800m mit nachlassender Intensit\u00e4t, bis zum Nachmittag klingt der Niederschlag weitgehend ab. Am Bodensee und im Rheintal ist es in der Fr\u00fch zwar auch noch nass, ab dem Vormittag bald trocken, es lockert nur z\u00f6gerlich auf. Am Nachmittag kommt aber die Sonne immer \u00f6fter und besser in ganz Vorarlberg zum Vorschein. H\u00f6chstwerte: 6 bis 11 Grad.",
                        "Voraussichtlich bildet sich ein Italientief. Es verursacht schon aus der Nacht heraus ergiebigen Niederschlag, als Schnee bis etwa gegen 1000m, bei h\u00f6heren Niederschlagsraten auch darunter. Tags\u00fcber von Westen her nachlassender Niederschlag und am Nachmittag oft trocken mit einigen Auflockerungen Richtung Rheintal zu. Dort hat es dann wieder 10 bis 13 Grad.",
                        "Am Vormittag halten sich teilweise noch st\u00e4rkere Wolkenfelder, wodurch die Sonne nur abschnittsweise durchkommt. Nachmittags werden die sonnigen Phasen dann allgemein l\u00e4nger. Die Schauerneigung bleibt ganzt\u00e4gig erh\u00f6ht. Die Schneefallgrenze liegt zwischen 900m und 1200m Seeh\u00f6he. Der Wind bl\u00e4st m\u00e4\u00dfig bis lebhaft aus West bis Nordwest. Nachmittagstemperaturen 7 bis 12 Grad."
                    ).random(Random),
                    listOf(1, 2).random(Random).toLong(),
                    Clock.System.now().plus(i.days).toLocalDateTime(TimeZone.UTC).date,
                    listOf("Carinthia", "Styria", "Vienna").random(Random),
                    Clock.System.now() - (60..2880).random(Random).minutes,
                    Clock.System.now()
                )
            }


            // Ein Szenario mit allen 5 Texten
            val s = listOf<List<WeatherText>>(texts)
            // Wrapping the list in a one-element outer list gives a sequence with exactly one
            // preview parameter, so each preview receives all five texts together rather than one
            // text per preview.
            val list = s.asSequence()
            return list
        }
}
