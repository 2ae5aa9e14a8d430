package app.youtube

import androidx.lifecycle.r_2
import mr.YouTubePlayerView

/**
 * Undoes the initializer: detaches the view from the lifecycle before releasing the player.
 */
class PlayerViewReleaser(private val lifecycle: r_2) : (YouTubePlayerView) -> Unit {
    override fun invoke(playerView: YouTubePlayerView) {
        lifecycle.b().c(playerView)
        playerView.release()
    }
}
