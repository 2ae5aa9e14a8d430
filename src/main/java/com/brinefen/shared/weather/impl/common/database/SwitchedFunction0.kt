/*
 * Puts several unrelated zero-argument actions behind one Function0 class, choosing the action by
 * caseId and casting payload to the type that action needs. Case 0 creates the state DAO from the
 * generated database implementation, and cases 1 and 2 delegate to calls on their payload. Every
 * other caseId treats payload as an AnchoredDraggableState and picks a result from its stored
 * members. A payload whose type does not fit its caseId throws ClassCastException only when invoke
 * runs, not at construction.
 */
package com.brinefen.shared.weather.impl.common.database

import h1.u_2
import app.ui.adapters.p4_2
import app.ui.adapters.s4_2
import kotlin.math.abs
import androidx.compose.material.AnchoredDraggableState as j_2

class SwitchedFunction0(
    val caseId: Int,
    val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> BrinefenDatabase_Impl.createStateDao(
                payload as BrinefenDatabase_Impl
            )
            1 -> (payload as u_2).S()
            2 -> {
                // A null payload yields false without calling anything; otherwise the call's
                // result is cast to Boolean, so a non-Boolean result throws ClassCastException.
                val state = payload as s4_2?
                if (state != null) p4_2(state).invoke() as Boolean else false
            }
            else -> run {
                val draggableState = payload as j_2
                val targetState = draggableState.j
                val currentState = draggableState.f
                // A non-null targetState value is returned unchanged, and the computation below
                // runs only when that value is null.
                targetState.value ?: run {
                    val h = draggableState.h.h()
                    // When h is NaN, the final else returns currentState's value unchanged.
                    if (!h.isNaN()) {
                        val lastValue = currentState.value
                        val anchoredDraggableState = draggableState.a
                        val forecastTypeToggleLambda = draggableState.b()
                        val value = forecastTypeToggleLambda.c(lastValue)
                        val min = (draggableState.b.invoke() as Number).toFloat()
                        // Equal or NaN values keep lastValue; otherwise value < h takes the upper
                        // search and value > h takes the lower one.
                        if (value == h || value.isNaN()) {
                            lastValue
                        } else if (value < h) {
                            // The condition 0 >= min holds whenever min is zero or negative, and
                            // then the upper result is returned with no threshold check; the !!
                            // throws if that result is null.
                            if (0.toFloat() >= min) {
                                forecastTypeToggleLambda.a(h, true)!!
                            } else {
                                val upper = forecastTypeToggleLambda.a(h, true)!!
                                // Keep the current value until the offset passes the positional threshold
                                if (h < abs(abs((anchoredDraggableState.invoke(
                                        abs(
                                            forecastTypeToggleLambda.c(upper) - value
                                        )
                                    ) as Number).toFloat()) + value)
                                ) {
                                    lastValue
                                } else {
                                    upper
                                }
                            }
                        } else {
                            // The condition 0 <= -min is again true exactly when min is zero or
                            // negative, so the lower result is returned with no threshold check,
                            // just like the upper case above.
                            if (0.toFloat() <= -min) {
                                forecastTypeToggleLambda.a(h, false)!!
                            } else {
                                val lower = forecastTypeToggleLambda.a(h, false)!!
                                // Example: value 100 and c(lower) 0 pass 100 to invoke; if invoke
                                // returns 50, floatValue is |100 - 50| = 50.
                                val floatValue =
                                    abs(value - abs((anchoredDraggableState.invoke(abs(value - forecastTypeToggleLambda.c(
                                        lower
                                    ))) as Number).toFloat()))

                                // With floatValue 50, a negative h compares by magnitude, so h -40
                                // keeps lastValue (40 < 50); a non-negative h of 30 fails 30 > 50
                                // and returns lower.
                                if (if (h < 0.toFloat()) {
                                        abs(h) < floatValue
                                    } else {
                                        h > floatValue
                                    }
                                ) {
                                    lastValue
                                } else {
                                    lower
                                }
                            }
                        }
                    } else {
                        currentState.value
                    }
                }
            }
        }
    }
}
