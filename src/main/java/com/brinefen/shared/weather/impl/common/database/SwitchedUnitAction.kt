/*
 * Dispatches on caseId in the same way as SwitchedFunction0. Case 0 creates the weather-station
 * DAO from the generated database implementation. Any other caseId treats payload as a node,
 * obtains a value cast to Indication for it, and stores that value in the node's L field. Every
 * non-zero caseId returns Unit.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.compose.foundation.Indication as e1_2
import androidx.compose.foundation.IndicationKt as h1_2
import androidx.compose.foundation.IndicationNodeFactory as l1_2

class SwitchedUnitAction(
    val caseId: Int,
    val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {

            0 -> BrinefenDatabase_Impl.createWeatherStationDao(payload as BrinefenDatabase_Impl)

            else -> {
                val node = payload as u.b_2
                val indication = v2.g_2.a(node, h1_2.a) as e1_2
                if (!(indication is l1_2)) {
                    z.d_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but " + "Indication was provided instead. Either migrate the Indication implementation to " + "implement IndicationNodeFactory, or use the other clickable overload that takes an " + "Indication parameter, and explicitly pass LocalIndication.current there. The " + "Indication instance provided here was: $indication")
                }
                val previous = node.L
                node.L = indication as l1_2
                // The steps below run only when an earlier, different indication was stored in L,
                // so setting the first indication or setting the same one again changes nothing
                // else.
                if (previous != null && indication != previous) {
                    val delegatedNode = node.N
                    // With N null and U true nothing more happens; in every other case N ends up
                    // null before j2 runs.
                    if (delegatedNode != null || !node.U) {
                        if (delegatedNode != null) {
                            node.a2(delegatedNode)
                        }
                        node.N = null
                        node.j2()
                    }
                }
                Unit
            }
        }
    }
}
