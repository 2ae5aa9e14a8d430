/*
 * Keeps Compose state in step with a YouTube player by recording whether it plays and the current
 * second, then uses both to resume the video when a player becomes ready.
 */
package app.youtube

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlaybackStateListener(
    private val videoId: String,
    private val isPlayingState: MutableState<Boolean>,
    private val playbackTime: MutableFloatState
) : AbstractYouTubePlayerListener() {
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Any state other than PLAYING, such as paused or buffering, stores false.
        isPlayingState.value = state == PlayerState.PLAYING
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, seconds: Float) {
        playbackTime.floatValue = seconds
    }

    /**
     * If it was playing, loadVideo resumes at the saved second; otherwise cueVideo only queues the
     * video there without starting it.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        if (isPlayingState.value) {
            youTubePlayer.loadVideo(videoId, playbackTime.floatValue)
        } else {
            youTubePlayer.cueVideo(videoId, playbackTime.floatValue)
        }
    }
}
