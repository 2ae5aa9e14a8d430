package app.youtube

import android.content.Context
import androidx.lifecycle.r_2
import h1.MutableState
import h1.PlaybackSource
import kr.PlayerOptions
import mr.YouTubePlayerView

/**
 * Builds a YouTubePlayerView that is tied to the lifecycle, reports fullscreen changes and
 * playback state, and resumes the given video.
 */
class PlayerViewInitializer(
    private val lifecycle: r_2,
    private val playbackTime: PlaybackSource,
    private val fullscreenState: MutableState<FullscreenState?>,
    private val isPlaying: MutableState<Boolean>,
    private val videoId: String
) : (Context) -> YouTubePlayerView {

    override fun invoke(context: Context): YouTubePlayerView =
        YouTubePlayerView(context).also { playerView ->
            lifecycle.b().a(playerView)

            // Automatic initialization must be off before the manual initialize call below, or the
            // check there throws.
            playerView.setEnableAutomaticInitialization(false)
            playerView.fullscreenListeners.add(FullscreenStateListener(fullscreenState))

            val optionsBuilder = PlayerOptions.PlayerOptionsBuilder(context)
            // Both options are set to 1 to show the player controls and the fullscreen button.
            optionsBuilder.addInt(1, "controls")
            optionsBuilder.addInt(1, "fs")
            val playerOptions = PlayerOptions(optionsBuilder.options)

            // The listener restores the saved position and playing flag once the player is ready.
            val listener = PlaybackStateListener(videoId, isPlaying, playbackTime)
            check(!playerView.automaticInitializationEnabled) {
                "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
            }
            playerView.innerPlayerView.initialize(
                listener,
                true,
                playerOptions,
                null
            )
        }
}
