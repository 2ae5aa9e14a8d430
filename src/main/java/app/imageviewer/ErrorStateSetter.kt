/*
 * Stores each received w_2 exception into the given state with setValue.
 */
package app.imageviewer

import h1.b2_2
import w6.w_2

class ErrorStateSetter(private val errorState: b2_2) : (w_2) -> Unit {
    override fun invoke(exception: w_2) {
        errorState.setValue(exception)
    }
}
