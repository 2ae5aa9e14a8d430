/*
 * Drives the weather radar screen. It reads optional coordinates and map arguments from the
 * navigation arguments and exposes radar and unit preferences. It merges the chosen map type, the
 * selected frame index and the playing flag with INCA data for country id 1 into one UI state.
 * Playback is a coroutine that keeps advancing the selected index. Pausing the lifecycle owner
 * stops it while it runs, but only once this view model is registered as that owner's observer.
 */
package com.brinefen.mobile.weather.feature.weatherRadar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bc.RadarMapType
import cc.PrefetchWeatherRadarImagesUseCase
import com.brinefen.mobile.weather.core.data.repository.inca.IncaRepositoryImpl
import com.brinefen.mobile.weather.core.model.ColorTable
import com.brinefen.mobile.weather.core.model.Coordinates
import fc.WeatherRadarNavArgs
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l8.MapArgs
import s8.Resource
import u8.PreferenceKeys
import u8.PreferencesDataSource
import kotlin.time.Duration.Companion.seconds

class WeatherRadarViewModel(
    savedStateHandle: SavedStateHandle,
    val prefetchWeatherRadarImagesUseCase: PrefetchWeatherRadarImagesUseCase,
    preferencesDataSource: PreferencesDataSource,
    incaRepository: IncaRepositoryImpl,
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        // Keeps every second entry until the table has at most 22 entries.
        @JvmStatic
        fun List<ColorTable>.thinColorTable(): List<ColorTable> {
            var thinTable = this

            // For example, 50 entries become 25 (indices 0 to 48), which is still over 22, so they
            // become 13. Index 0 is always kept, so a non-empty list never ends up empty. A list
            // of 22 or fewer entries is returned unchanged.
            while (thinTable.size > 22) {
                val newTable = mutableListOf<ColorTable>()
                for ((i, entry) in thinTable.withIndex()) {
                    if (i % 2 == 0) newTable.add(entry)
                }
                thinTable = newTable
            }

            return thinTable
        }
    }

    /**
     * This is null unless the navigation arguments hold both a latitude and a longitude. If either
     * is missing, both are dropped.
     */
    val coordinates: Coordinates?

    val mapArgs: MapArgs

    init {
        val navArgs = WeatherRadarNavArgs(savedStateHandle)
        val latitude = navArgs.latitude
        val longitude = navArgs.longitude
        coordinates = if (latitude != null && longitude != null) {
            Coordinates(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }
        mapArgs = navArgs.mapArgs
    }

    val mutableMapType = MutableStateFlow(RadarMapType.INCA_PRECIPITATION)
    val mapType = mutableMapType.asStateFlow()

    /**
     * -1 means no frame is selected yet. The first playback step turns it into 0, since (-1 + 1) %
     * n = 0.
     */
    val mutableSelectedIndex = MutableStateFlow(-1)
    val selectedIndex = mutableSelectedIndex.asStateFlow()

    val mutableIsPlaying = MutableStateFlow(false)
    val isPlaying = mutableIsPlaying.asStateFlow()

    val mutableSelectedTime = MutableStateFlow<ZonedDateTime?>(null)

    /**
     * onStart runs the prefetch before the INCA flow is collected, and distinctUntilChanged drops
     * repeated identical repository results. A Success whose data is null is shown as Error.
     */
    val uiState = combine(
        mutableMapType,
        mutableSelectedIndex,
        mutableIsPlaying,
        incaRepository.getIncaForCountryId(1L)
            .distinctUntilChanged()
            .onStart { prefetchWeatherRadarImagesUseCase() },
    ) { mapType, selectedIndex, isPlaying, inca ->
        when (inca) {
            is Resource.Success -> inca.data?.let {
                UiState.Loaded(data = it, mapType = mapType, selectedIndex = selectedIndex, isPlaying = isPlaying)
            } ?: UiState.Error
            is Resource.Error -> UiState.Error
            Resource.Loading -> UiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    /**
     * This holds the preference's default value until the preference flow first emits.
     */
    val radarPreferenceState = preferencesDataSource
        .getRadarPreferenceFlow(PreferenceKeys.radar.value)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PreferenceKeys.radar.value.defaultValue)

    val unitPreferenceState = preferencesDataSource
        .getUnitPreferenceFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, PreferenceKeys.units.value.defaultValue)

    /**
     * This is the running playback loop, and it is null whenever playback is stopped.
     */
    var animationJob: Job? = null

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Toggling while playing flips the flag to false and takes the stop branch.
        if (isPlaying.value) togglePlayback()
    }

    /**
     * It can be called when no loop is running. It always leaves isPlaying false.
     */
    fun stopAnimation() {
        animationJob?.cancel()
        animationJob = null
        mutableIsPlaying.value = false
    }

    fun getFrameCount(): Int {
        // The count is 0 until the data has loaded. After that it is the number of maps for the
        // currently selected map type.
        val state = uiState.value as? UiState.Loaded ?: return 0
        return when (mapType.value) {
            RadarMapType.INCA_PRECIPITATION -> state.data.precipitationMaps.size
            RadarMapType.INCA_TEMPERATURE -> state.data.temperatureMaps.size
        }
    }

    fun togglePlayback() {
        mutableIsPlaying.value = !isPlaying.value
        if (isPlaying.value) {
            // stopAnimation cancels any earlier loop but also clears isPlaying, so the flag is set
            // back to true right after.
            stopAnimation()
            mutableIsPlaying.value = true
            var firstPlay = true
            animationJob = viewModelScope.launch {
                while (true) {
                    // The frame count is re-read on every step, so a change of map type or new
                    // data takes effect at once. For example, with 5 frames, index 4 wraps to 0.
                    // With 0 frames the index stays as it is.
                    val frameCount = getFrameCount()
                    if (frameCount > 0) {
                        mutableSelectedIndex.update { (it + 1) % frameCount }
                    }

                    // The first step waits 1 second and every later step waits 0.4 seconds.
                    val delayDuration = if (firstPlay) {
                        firstPlay = false
                        1.seconds
                    } else {
                        0.4.seconds
                    }

                    delay(delayDuration)
                }
            }
        } else {
            stopAnimation()
        }
    }
}
