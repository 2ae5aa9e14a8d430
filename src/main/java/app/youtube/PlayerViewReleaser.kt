/*
 * Cleans up a player view by detaching it from the lifecycle owner's observers and then releasing
 * the player.
 */
package app.youtube

import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerViewReleaser(private val lifecycle: LifecycleOwner) : (YouTubePlayerView) -> Unit {
    override fun invoke(playerView: YouTubePlayerView) {
        lifecycle.lifecycle.removeObserver(playerView)
        playerView.release()
    }
}
