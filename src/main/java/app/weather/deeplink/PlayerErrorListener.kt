package app.weather.deeplink

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Forwards player errors of type PlaybackException to the given callback.
 */
internal class PlayerErrorListener(
    private val onError: (PlaybackException) -> Unit,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        onError(error)
    }
}
