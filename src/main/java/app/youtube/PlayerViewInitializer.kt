/*
 * Factory that builds a YouTube player view for a context, adds it as an observer of the lifecycle
 * owner, and initializes it manually with controls and fullscreen enabled. Both listeners write
 * into the shared Compose states, so a view built later from the same states resumes at the saved
 * second and play state.
 */
package app.youtube

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerViewInitializer(
    private val lifecycle: LifecycleOwner,
    private val playbackTime: MutableFloatState,
    private val fullscreenState: MutableState<FullscreenState?>,
    private val isPlaying: MutableState<Boolean>,
    private val videoId: String
) : (Context) -> YouTubePlayerView {

    override fun invoke(context: Context): YouTubePlayerView =
        YouTubePlayerView(context).also { playerView ->
            lifecycle.lifecycle.addObserver(playerView)

            // Must be false before initialize is called, or the check below throws; manual
            // initialization lets the custom options and listener be passed in.
            playerView.enableAutomaticInitialization = false
            playerView.addFullscreenListener(FullscreenStateListener(fullscreenState))

            val optionsBuilder = IFramePlayerOptions.Builder()
            // The value 1 enables the player's on-screen controls, and fullscreen(1) below enables
            // its fullscreen button.
            optionsBuilder.controls(1)
            optionsBuilder.fullscreen(1)
            val playerOptions = optionsBuilder.build()

            val listener = PlaybackStateListener(videoId, isPlaying, playbackTime)
            check(!playerView.enableAutomaticInitialization) {
                "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
            }
            playerView.initialize(
                listener,
                true,
                playerOptions,
                null
            )
        }
}
