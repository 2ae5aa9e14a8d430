/*
 * Owns one ExoPlayer for a single URI. The player is created and prepared on first access to
 * player, and released when the ViewModel is cleared.
 */
package app.weather.deeplink

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerViewModel(
    val context: Context,
    val videoUri: Uri,
) : ViewModel() {
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUri))
            prepare()
        }
    }

    override fun onCleared() {
        player.release()
    }
}
