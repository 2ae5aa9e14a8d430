/*
 * Builds the slider state and runs timed playback. While isPlaying is true, a coroutine advances
 * the selection by one map every delayMillis through onSelectWeatherMap. The play flag is local
 * remembered state that is handed to the event handler. The slider is Idle when it is disabled or
 * when the maps or the selection are missing.
 */
package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.weather.model.WeatherMap
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun weatherRadarSliderPresenter(
    isDisabled: Boolean,
    playOptions: WeatherRadarPlayOptions,
    weatherMaps: List<WeatherMap>?,
    selectedWeatherMap: WeatherMap?,
    onSelectWeatherMap: (WeatherMap) -> Unit,
): WeatherRadarSliderState {
    // isPlayingState is remembered only inside this branch, so falling back to Idle discards it
    // and playback starts again as paused.
    if (!isDisabled && weatherMaps != null && selectedWeatherMap != null) {
        val isPlayingState = remember { mutableStateOf(false) }
        val isPlaying by isPlayingState
        // This effect is keyed on isPlaying. Flipping the flag cancels the running loop and starts
        // a new one, which keeps its own index rather than rereading the selection.
        LaunchedEffect(isPlaying) {
            launch {
                if (!isPlaying) return@launch

                var currentWeatherMapIndex = weatherMaps.indexOf(selectedWeatherMap)
                if (currentWeatherMapIndex >= weatherMaps.size) return@launch

                delay(playOptions.delayMillis)

                // Steps through the maps; wraps to the first one only when auto-looping is enabled.
                while (true) {
                    currentWeatherMapIndex += 1

                    // For example, take three maps with the loop at index 1: it selects index 2.
                    // Index 3 then wraps to 0 when auto-looping is on. Otherwise nothing is
                    // selected and the check below ends the loop.
                    if (currentWeatherMapIndex >= weatherMaps.size && playOptions.isAutoLooping) {
                        currentWeatherMapIndex = 0
                    }

                    weatherMaps.getOrNull(currentWeatherMapIndex)?.let {
                        onSelectWeatherMap(it)
                    }

                    if (currentWeatherMapIndex >= weatherMaps.size) return@launch

                    delay(playOptions.delayMillis)
                }
            }
        }

        val eventHandler: PaywallEventHandler = remember(onSelectWeatherMap) {
            PaywallEventHandler(onSelectWeatherMap, isPlayingState)
        }

        return WeatherRadarSliderState.Loaded(
            selectedWeatherMap = selectedWeatherMap,
            possibleWeatherMaps = weatherMaps,
            isPlaying = isPlaying,
            eventSink = eventHandler,
        )
    }

    return WeatherRadarSliderState.Idle
}
