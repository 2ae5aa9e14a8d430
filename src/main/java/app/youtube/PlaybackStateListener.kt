package app.youtube

import h1.MutableState
import h1.PlaybackSource
import ir.PlayerState
import ir.YouTubePlayer
import jr.AbstractYouTubePlayerListener

class PlaybackStateListener(
    private val videoId: String,
    private val isPlayingState: MutableState<Boolean>,
    private val playbackTime: PlaybackSource
) : AbstractYouTubePlayerListener() {
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Any state other than PLAYING, including buffering, counts as not playing.
        isPlayingState.value = state == PlayerState.PLAYING
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, seconds: Float) {
        // Records the position so a recreated player can resume from it.
        playbackTime.update(seconds)
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // A video that was playing resumes with loadVideo, which starts playback; otherwise
        // cueVideo only prepares it at the saved time.
        if (isPlayingState.value) {
            youTubePlayer.loadVideo(playbackTime.current(), videoId)
        } else {
            youTubePlayer.cueVideo(playbackTime.current(), videoId)
        }
    }
}
