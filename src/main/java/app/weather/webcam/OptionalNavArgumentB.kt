package app.weather.webcam

import c9.n1_2
import c9.v_2

/**
 * Uses n1_2.n, like OptionalNavArgument.
 */
class OptionalNavArgumentB : (v_2) -> Unit {
    override fun invoke(argument: v_2) {
        // Declares the argument's navigation type.
        argument.a(n1_2.n)
    }
}
