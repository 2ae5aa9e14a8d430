package app.weather.deeplink

import androidx.media3.common.PlaybackException as w_2
import androidx.media3.common.Player as y_2

/**
 * Forwards player errors of type w_2 to the given callback.
 */
internal class PlayerErrorListener(
    private val onError: (w_2) -> Unit,
) : y_2.Listener {
    override fun onPlayerError(error: w_2) {
        onError(error)
    }
}
