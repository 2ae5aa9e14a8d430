package app.weather.forecast2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c0.w0_2
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import rows.SymbolRowContent
import symbols.WeatherSymbols

/**
 * Draws the forecast's weather symbol image with the given modifier, or nothing when the symbol is
 * null.
 */
fun SymbolText(wfs: WeatherForecastShort, modifier: v1.j_2, composer: h1.q_2, changed: Int) {
    val restartComposer = composer.p(1921912919)
    val flags = (if (restartComposer.l(wfs)) 4 else 2) or changed
    // Recomposition is skipped only when the forecast is unchanged and skipping is allowed.
    if (restartComposer.D(flags and 1, (flags and 0x13) != 18)) {
        val symbol = wfs.symbol
        // Separate group keys keep the null and non-null branches apart in the slot table.
        if (symbol == null) {
            restartComposer.M(-501119126)
            restartComposer.V(false)
        } else {
            restartComposer.M(-501119125)
            WeatherSymbols.SymbolImage(
                restartComposer.v(AndroidCompositionLocals_androidKt.b_4) as Context,
                symbol, modifier, false, null, restartComposer, 384, 24,
            )
            restartComposer.V(false)
        }
    } else {
        restartComposer.y()
    }
    val restartScope = restartComposer.X()
    if (restartScope != null) {
        // Restarts with the original arguments, so recomposition reuses the same modifier.
        restartScope.d = SymbolItemRestart(wfs, modifier, changed)
    }
}

/**
 * Lazy row of symbols, 44 units high. The caller's modifier is not applied.
 */
fun SymbolRow(
    changed: Int,
    state: w0_2,
    composer: h1.q_2,
    weatherForecastsShort: List<WeatherForecastShort>,
    modifier: v1.j_2?,
) {
    val restartComposer = composer.p(289830312)
    val flags = (if (restartComposer.l(weatherForecastsShort)) 4 else 2) or changed or
        (if (restartComposer.L(state)) 32 else 16) or 0x180
    val usedModifier: v1.j_2?
    if (restartComposer.D(flags and 1, (flags and 0x93) != 146)) {
        usedModifier = v1.j_2.a_2.b
        val rowModifier = androidx.compose.foundation.layout.b_2.d(usedModifier, 44f)
        // Compared on its own so a new list rebuilds the remembered row content.
        val listChanged = restartComposer.l(weatherForecastsShort)
        var content = restartComposer.g()
        // Row content is remembered until the list changes
        if (listChanged || content === h1.q_2.a_2.a) {
            content = SymbolRowContent(1, weatherForecastsShort)
            restartComposer.F(content)
        }
        c0.d_2.b(
            rowModifier, state, null, null, null, null, false, null, content as (c0.k0_2) -> Unit,
            restartComposer, (flags and 0x70) or 0xc00000, 380,
        )
    } else {
        restartComposer.y()
        usedModifier = modifier
    }
    val restartScope = restartComposer.X()
    if (restartScope != null) {
        restartScope.d = SymbolRowRestart(changed, state, weatherForecastsShort, usedModifier)
    }
}
