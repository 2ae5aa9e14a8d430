/*
 * Checks how the player listener carries playback across a recreated player. State changes set the
 * shared playing flag and second updates set the shared time. onReady then either loads the same
 * video at the saved second or only cues it. The recording player logs only load and cue calls;
 * its other members do nothing, and adding or removing a listener reports success.
 */
package app.youtube

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackStateListenerTest {
    /** Records which of loadVideo / cueVideo the listener asked for. */
    private class RecordingPlayer : YouTubePlayer {
        /**
         * Entries read "load <id> <seconds>" or "cue <id> <seconds>". The seconds are printed
         * through Float's toString, so 7f shows as "7.0".
         */
        val calls = mutableListOf<String>()
        override fun loadVideo(videoId: String, startSeconds: Float) { calls += "load $videoId $startSeconds" }
        override fun cueVideo(videoId: String, startSeconds: Float) { calls += "cue $videoId $startSeconds" }
        override fun play() {}
        override fun pause() {}
        override fun nextVideo() {}
        override fun previousVideo() {}
        override fun playVideoAt(index: Int) {}
        override fun setLoop(loop: Boolean) {}
        override fun setShuffle(shuffle: Boolean) {}
        override fun mute() {}
        override fun unMute() {}
        override fun isMutedAsync(callback: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.BooleanProvider) {}
        override fun setVolume(volumePercent: Int) {}
        override fun seekTo(time: Float) {}
        override fun setPlaybackRate(playbackRate: PlayerConstants.PlaybackRate) {}
        override fun toggleFullscreen() {}
        override fun addListener(listener: YouTubePlayerListener) = true
        override fun removeListener(listener: YouTubePlayerListener) = true
    }

    @Test
    fun recreatedPlayerResumesPlayingVideoAtSavedSecond() {
        // The listener writes into these two states, which the test reads back after the calls.
        val playing = mutableStateOf(false)
        val time = mutableFloatStateOf(0f)
        val listener = PlaybackStateListener("abc123", playing, time)
        val player = RecordingPlayer()

        // Order matters: PLAYING sets the flag and 42.5 s is recorded before onReady, which then
        // loads the video at 42.5.
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING)
        listener.onCurrentSecond(player, 42.5f)
        listener.onReady(player)

        assertTrue(playing.value)
        assertEquals(listOf("load abc123 42.5"), player.calls)
    }

    @Test
    fun pausedOrBufferingVideoIsOnlyCued() {
        // Starts as playing at 7 s. BUFFERING clears the flag, so onReady only cues the video at
        // the unchanged 7 s.
        val playing = mutableStateOf(true)
        val time = mutableFloatStateOf(7f)
        val listener = PlaybackStateListener("xyz", playing, time)
        val player = RecordingPlayer()

        listener.onStateChange(player, PlayerConstants.PlayerState.BUFFERING)
        listener.onReady(player)

        assertFalse(playing.value)
        assertEquals(listOf("cue xyz 7.0"), player.calls)
    }
}
