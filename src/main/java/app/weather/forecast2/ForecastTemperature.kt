package app.weather.forecast2

import c0.w0_2
import app.ui.common.rf_2
import app.ui.common.se_2
import app.ui.common.tf_2
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import g3.r2_2
import h1.g3_2
import ee.UnitFormatter
import units.UnitFormatterLocal

/**
 * Shows the forecast's temperature as formatted text, or nothing when it is null.
 */
fun TemperatureText(wfs: WeatherForecastShort, modifier: v1.j_2, composer: h1.q_2, changed: Int) {
    val restartComposer = composer.p(1034441519)
    val flags = (if (restartComposer.l(wfs)) 4 else 2) or changed
    if (restartComposer.D(flags and 1, (flags and 0x13) != 18)) {
        val temperature = wfs.temperature
        if (temperature == null) {
            restartComposer.M(657092065)
            restartComposer.V(false)
        } else {
            restartComposer.M(657092066)
            // The value is truncated toward zero before formatting, so 3.9 shows as 3 and -2.7 as
            // -2.
            val intValue = temperature.toInt()
            // The formatter comes from a composition local, so the surrounding tree decides which
            // units are used.
            val formatter = restartComposer.v(UnitFormatterLocal.local) as UnitFormatter
            val value: Float? = intValue.toFloat()
            val dateTimeFormatter = UnitFormatter.dateTimeFormatter
            // The false flag is passed to the formatter unchanged.
            val text = formatter.formatTemperature(value, false)
            // Text alignment is given by code 3.
            val textAlign = r3.h_2(3)
            val typographyLocal = tf_2.a
            se_2.b(
                text, modifier, 0L, null, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0,
                r2_2.a(
                    (restartComposer.v(typographyLocal) as rf_2).m, 0L,
                    g3_2.b((restartComposer.v(typographyLocal) as rf_2).m.a.b, restartComposer), null, null, 0L, null,
                    g3_2.b((restartComposer.v(typographyLocal) as rf_2).n.b.c, restartComposer), null, null, 0, 16646141,
                ),
                restartComposer, 48, 0, 130044,
            )
            restartComposer.V(false)
        }
    } else {
        restartComposer.y()
    }
    val restartScope = restartComposer.X()
    if (restartScope != null) {
        restartScope.d = TemperatureItemRestart(wfs, modifier, changed)
    }
}

/**
 * Lazy row of temperatures scrolled by the given state. It always uses the empty modifier.
 */
fun TemperatureRow(
    changed: Int,
    state: w0_2,
    composer: h1.q_2,
    weatherForecastsShort: List<WeatherForecastShort>,
    modifier: v1.j_2?,
) {
    val restartComposer = composer.p(1126358078)
    val flags = (if (restartComposer.l(weatherForecastsShort)) 4 else 2) or changed or
        (if (restartComposer.L(state)) 32 else 16) or 0x180
    val usedModifier: v1.j_2?
    if (restartComposer.D(flags and 1, (flags and 0x93) != 146)) {
        // A changed list instance rebuilds the remembered content so the item count stays current.
        val listChanged = restartComposer.l(weatherForecastsShort)
        var content = restartComposer.g()
        // Row content is remembered until the list changes
        if (listChanged || content === h1.q_2.a_2.a) {
            // The content captures this list, so it must be rebuilt whenever the list changes.
            content = ForecastLazyRowContent(weatherForecastsShort)
            restartComposer.F(content)
        }
        val rowContent = content as (c0.k0_2) -> Unit
        usedModifier = v1.j_2.a_2.b
        c0.d_2.b(
            usedModifier, state, null, null, null, null, false, null, rowContent, restartComposer,
            0xc00006 or (flags and 0x70), 380,
        )
    } else {
        restartComposer.y()
        usedModifier = modifier
    }
    val restartScope = restartComposer.X()
    if (restartScope != null) {
        restartScope.d = TemperatureRowRestart(changed, state, weatherForecastsShort, usedModifier)
    }
}
