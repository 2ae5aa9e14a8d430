package app.weather.deeplink

import w6.w_2
import w6.y_2

/**
 * Forwards player errors of type w_2 to the given callback.
 */
internal class PlayerErrorListener(
    private val onError: (w_2) -> Unit,
) : y_2.c_2 {
    override fun e(error: w_2) {
        onError(error)
    }
}
