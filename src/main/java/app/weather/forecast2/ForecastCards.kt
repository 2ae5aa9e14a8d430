package app.weather.forecast2

import c0.w0_2
import app.ui.common.rf_2
import app.ui.common.se_2
import app.ui.common.tf_2
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import h1.e5_2
import items.ForecastItemRestart
import rows.PrecipitationRowContent

/**
 * Shows the precipitation chance as text in a 56-unit box, or leaves the box empty when the chance
 * is null. The caller's modifier is replaced by the empty modifier.
 */
fun PrecipitationChanceItem(wfs: WeatherForecastShort, modifier: v1.j_2?, composer: h1.q_2, changed: Int) {
    val restartComposer = composer.p(1133113982)
    // Bit 4 or 2 marks whether the forecast changed. 0x30 is always set, so the modifier is
    // treated as static.
    val flags = (if (restartComposer.l(wfs)) 4 else 2) or changed or 0x30
    val usedModifier: v1.j_2?
    if (restartComposer.D(flags and 1, (flags and 0x13) != 18)) {
        val emptyModifier = v1.j_2.a_2.b
        // Box of fixed size holding the chance text
        val boxModifier = androidx.compose.foundation.layout.b_2.n(emptyModifier, 56f)
        val measurePolicy = a0.m_2.d(v1.d_2.a_2.c, false)
        val compositeKeyHash = restartComposer.T.hashCode()
        val localMap = restartComposer.Q()
        val materializedModifier = v1.i_2.c(restartComposer, boxModifier)
        val nodeFactory = v2.e_2.a_2.b_4
        // The node must be created on an applier, so it fails at once if there is none.
        if (restartComposer.a == null) {
            h1.l_2.b()
            throw NullPointerException()
        }
        restartComposer.r()
        // The node is created when inserting and reused when recomposing.
        if (restartComposer.S) {
            restartComposer.w(nodeFactory)
        } else {
            restartComposer.C()
        }
        // These setters write the measure policy, locals, key hash and modifier onto the node in
        // this order.
        e5_2.c(restartComposer, measurePolicy, v2.e_2.a_2.f_3)
        e5_2.c(restartComposer, localMap, v2.e_2.a_2.e_4)
        e5_2.a(restartComposer, compositeKeyHash, v2.e_2.a_2.g)
        e5_2.b(restartComposer, v2.e_2.a_2.h)
        e5_2.c(restartComposer, materializedModifier, v2.e_2.a_2.d_4)
        val precipitationChance = wfs.precipitationChance
        // Both branches open a group with a distinct key so the null and non-null layouts never
        // share slots.
        if (precipitationChance == null) {
            restartComposer.M(-1355709090)
            restartComposer.V(false)
        } else {
            restartComposer.M(-1355709089)
            se_2.b(
                ss.c_2.b(precipitationChance.toFloat()).toString(),
                androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0f), 0L, null, ep.d_2.d(8), null, 0L,
                r3.h_2(6), 0L, 0, false, 0, 0, (restartComposer.v(tf_2.a) as rf_2).o, restartComposer, 24624, 0, 130028,
            )
            restartComposer.V(false)
        }
        // Closes the node group opened for the box.
        restartComposer.V(true)
        usedModifier = emptyModifier
    } else {
        restartComposer.y()
        usedModifier = modifier
    }
    val restartScope = restartComposer.X()
    if (restartScope != null) {
        // Registers this same call with the same arguments, so the scope can recompose on its own.
        restartScope.d = ForecastItemRestart(wfs, usedModifier, changed, 1)
    }
}

/**
 * Lazy row with one precipitation item per forecast, scrolled by the given state.
 */
fun ForecastRow(
    changed: Int,
    state: w0_2,
    composer: h1.q_2,
    weatherForecastsShort: List<WeatherForecastShort>,
    modifier: v1.j_2?,
) {
    val restartComposer = composer.p(-333603490)
    val flags = (if (restartComposer.l(weatherForecastsShort)) 4 else 2) or changed or
        (if (restartComposer.L(state)) 32 else 16) or 0x180
    val usedModifier: v1.j_2?
    if (restartComposer.D(flags and 1, (flags and 0x93) != 146)) {
        // Checked apart from the flags so the remembered content is rebuilt whenever the list
        // instance differs.
        val listChanged = restartComposer.l(weatherForecastsShort)
        var content = restartComposer.g()
        // Row content is remembered until the list changes
        if (listChanged || content === h1.q_2.a_2.a) {
            content = PrecipitationRowContent(1, weatherForecastsShort)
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
        restartScope.d = PrecipitationRowRestart(changed, state, weatherForecastsShort, usedModifier)
    }
}
