/*
 * Has eight type parameters, yet invoke takes seven loosely typed arguments, including a Compose
 * Composer, and returns Any?.
 */
package app.functions

import androidx.compose.runtime.Composer
import kotlin.Function

interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Function<R> {
    operator fun invoke(p1: Any?, p2: Boolean?, p3: Any?, p4: Any?, p5: Any?, p6: Composer?, p7: Int?): Any?
}
