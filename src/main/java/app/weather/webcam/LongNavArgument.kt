package app.weather.webcam

import c9.n1_2
import c9.v_2

/**
 * Uses the same n1_2.e_4 navigation type as the string arguments.
 */
class LongNavArgument : (v_2) -> Unit {
    override fun invoke(argument: v_2) {
        // Declares the argument's navigation type.
        argument.a(n1_2.e_4)
    }
}
