package app.weather.radar

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions
import kotlinx.coroutines.delay

internal class StartPlayingAction(
    private val playbackToken: PlaybackToken,
    private val viewModel: IncaRadarViewModel,
) {
    suspend operator fun invoke() {
        // Re-reads state and options each pass so changes made during the delay take effect on the
        // next frame.
        while (true) {
            val uiState = viewModel.state.value.content
            val playOptions = viewModel.playOptions.value

            // Advance while the flag is set or there is a next frame (or looping is enabled)
            if (playbackToken.forceStep || (
                    uiState is RadarUiState.Success &&
                        (playOptions.isAutoLooping || viewModel.sliderPosition.value < viewModel.getMapCount() - 1)
                    )
            ) {
                // Clearing forceStep here means it forces exactly one extra step,
                // then normal end-of-frames rules apply again.
                playbackToken.forceStep = false

                // Wraps to 0 past the last frame; with mapCount 5, position 4 becomes 0 when
                // looping.
                viewModel.sliderPosition.value = when {
                    uiState is RadarUiState.Success && viewModel.sliderPosition.value < viewModel.getMapCount() - 1 ->
                        viewModel.sliderPosition.value + 1
                    else -> 0
                }
                delay(playOptions.delayMillis)
            } else {
                // Stops when not in Success state or at the last frame without looping.
                viewModel.isPlaying.value = false
                break
            }
        }
    }
}
