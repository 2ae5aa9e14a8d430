package app.weather.radar

/**
 * Handed to one playback run: while set, the next pass advances one frame even at the end of the
 * frames (so pressing play on the last frame starts again at the first); the run clears it.
 */
internal class PlaybackToken(var forceStep: Boolean)
