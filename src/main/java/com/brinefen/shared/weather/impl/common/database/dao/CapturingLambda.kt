/*
 * Runs one of four bodies on each invoke, chosen by kind, casting target and the argument to the
 * types that body needs. A kind paired with the wrong target or argument type throws
 * ClassCastException when invoked, and any kind above 2 takes the last branch.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.sqlite.SQLiteConnection

import app.weather.main.e0_2

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition

import androidx.compose.ui.text.TextRange as p2_2

import androidx.compose.foundation.text.LegacyTextFieldState as j2_2
import androidx.compose.foundation.text.HandleState as t1_2

import app.migration.r_2

import androidx.compose.ui.text.input.TextFieldValue as k0_2

// Several capturing lambda bodies merged into one class; kind selects the body, target is the captured value.
class CapturingLambda(
    val kind: Int,
    val target: Any,
) : (Any) -> Any {
    override fun invoke(p0: Any): Any =
        when (kind) {
            // Only kind 0 returns a real value, the query result; the other kinds return Unit.
            0 -> PrecipitationForecastDao_Impl.queryDistinctCountries(target as PrecipitationForecastDao_Impl, p0 as SQLiteConnection)
            1 ->
                (target as j2_2).let {
                    val pending = it.t
                    val targetTFV = p0 as k0_2
                    // The k, pending and s updates run only when the compared values differ; the
                    // calls after this block run every time.
                    if (targetTFV.a.e != it.j?.e) {
                        it.k.value = t1_2.None
                        if (pending.value) {
                            pending.value = false
                        } else {
                            it.s.value = false
                        }
                    }
                    val resetValue = p2_2.b_4
                    it.f(resetValue)
                    it.e(resetValue)
                    it.u.invoke(targetTFV)
                    it.b.invalidate()
                    Unit
                }
            2 -> {
                (target as e0_2).invoke((p0 as r_2).a())
                Unit
            }
            else -> {
                (target as (WeatherTextPosition) -> Unit).invoke(p0 as WeatherTextPosition)
                Unit
            }
        }
}
