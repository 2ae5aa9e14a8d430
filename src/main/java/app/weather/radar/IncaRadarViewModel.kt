/*
 * Builds the radar screen state from the repository's INCA data for country id 1, which present()
 * collects. Each distinct successful result also starts an image prefetch on the IO dispatcher.
 * The map type, slider position and play flag are Compose states read in present(), so when
 * onIntent changes them the state is rebuilt. Preference flows for play options and legend
 * visibility are started eagerly in viewModelScope. Playback runs as a single job launched by
 * togglePrefetch, and cancelPrefetch is the only place that cancels it and clears the play flag.
 */
package app.weather.radar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.geo2.Result2
import app.ui.compose3.StatePresenter
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.incaRadar.model.ColorTable
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import valvito.ValviToOrdering
import radar.IncaRadarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class IncaRadarViewModel @AssistedInject internal constructor(
    @Assisted private val offset: IncaOffset?,
    private val prefetchWeatherRadarImagesUseCase: ValviToOrdering,
    internal val weatherRadarPreferences: WeatherRadarPreferencesImpl,
    incaRepository: IncaRepositoryImpl,
) : StatePresenter<IncaRadarUiState, Any>(),
    DefaultLifecycleObserver {
    @AssistedFactory
    interface IncaRadarViewModelFactory {
        /**
         * The offset may be null; it is passed unchanged into every Success state as incaOffset.
         */
        fun create(offset: IncaOffset?): IncaRadarViewModel
    }

    /**
     * Holds the running playback job; it is null when nothing is playing.
     */
    private var prefetchJob: Job? = null

    private val mapMode = mutableStateOf(IncaRadarType.Precipitation)
    /**
     * -1 means the slider has not been placed yet; once data is present, present() replaces it
     * with the index of the current map.
     */
    internal val sliderPosition = mutableStateOf(-1)
    internal val isPlaying = mutableStateOf(false)

    /**
     * distinctUntilChanged stops a repeated, equal result from starting another prefetch.
     */
    private val incaFlow = incaRepository
        .getIncaForCountryId(1)
        .distinctUntilChanged()
        .onEach {
            when (it) {
                is Result2.Success -> {
                    val data = it.data
                    // launch returns at once, so the flow is not held up by the prefetch; each
                    // distinct Success starts its own job in viewModelScope.
                    viewModelScope.launch(context = Dispatchers.IO) {
                        prefetchWeatherRadarImagesUseCase.run(data)
                    }
                }
                else -> Unit
            }
        }

    /**
     * Started eagerly with a default value, so a value can be read before the preferences emit.
     */
    internal val playOptions = weatherRadarPreferences
        .weatherRadarPlayOptionsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.weatherRadarPlayOptions)

    internal val showLegend = weatherRadarPreferences
        .isWeatherRadarShowLegendFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @Composable
    override fun present(): IncaRadarUiState {
        val incaState by incaFlow.collectAsState(Result2.Loading)

        val lastDisplayedMap = remember { mutableStateOf<ValviTo?>(null) }

        val inca = (incaState as? Result2.Success)?.data

        // Runs during composition: a position of -1 is set to the index of the active type's
        // current map in its list, or to 0 if that map isn't in the list. For example, a current
        // map at index 5 of 12 gives 5. Writing the state here causes another composition that
        // reads the new value.
        if (inca != null && getSliderPosition() == -1) {
            val currentMap = when (mapMode.value) {
                IncaRadarType.Precipitation -> inca.currentPrecipitationMap
                IncaRadarType.Temperature -> inca.currentTemperatureMap
            }
            val index = when (mapMode.value) {
                IncaRadarType.Precipitation -> inca.precipitationMaps.indexOf(currentMap)
                IncaRadarType.Temperature -> inca.temperatureMaps.indexOf(currentMap)
            }
            sliderPosition.value = if (index == -1) 0 else index
        }

        val networkCall = when (incaState) {
            is Result2.Error -> {
                RadarUiState.Error
            }

            Result2.Loading -> {
                RadarUiState.Loading
            }

            is Result2.Success -> {
                if (inca == null) {
                    RadarUiState.Empty
                } else {
                    val type = mapMode.value
                    val position = getSliderPosition()
                    var currentMap: ValviTo? = null
                    // A position outside the list, such as 12 in a list of 12, is logged and
                    // leaves currentMap null instead of crashing.
                    try {
                        currentMap = when (type) {
                            IncaRadarType.Precipitation -> inca.precipitationMaps[position]
                            IncaRadarType.Temperature -> inca.temperatureMaps[position]
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.w(e, "Could not find map for weather radar state: $type, slider position: $position")
                    }
                    // Remember the shown map once this composition is applied.
                    SideEffect {
                        // The write happens after this composition, so the Success built below
                        // still carries the previous composition's map as lastDisplayedMap.
                        lastDisplayedMap.value = currentMap
                    }
                    RadarUiState.Success(
                        incaRadarType = mapMode.value,
                        isPlaying = isPlaying.value,
                        sliderPosition = getSliderPosition(),
                        inca = inca.copy(
                            precipitationColorTable = inca.precipitationColorTable.reduceColorTable(),
                            temperatureColorTable = inca.temperatureColorTable.reduceColorTable(),
                        ),
                        currentlyDisplayedMap = currentMap,
                        lastDisplayedMap = lastDisplayedMap.value,
                        incaOffset = offset,
                    )
                }
            }
        }

        val legendShown by showLegend.collectAsState()

        return IncaRadarUiState(
            isLegendShown = legendShown,
            content = networkCall,
            effects = effects,
            eventSink = { onIntent(it) },
        )
    }

    // Keeps every second entry until the table has at most 22 entries.
    private fun List<ColorTable>.reduceColorTable(): List<ColorTable> =
        if (size > 22) {
            // Halves the table by keeping the even indices until it has at most 22 entries: 50
            // entries become 25, then 13, while 22 stays as it is.
            filterIndexed { index, _ -> index % 2 == 0 }.reduceColorTable()
        } else {
            this
        }

    fun getMapCount(): Int {
        // Reads the last presented state, so it returns 0 until a Success exists, then counts the
        // list for the active map type.
        return when (val state = state.value.content) {
            is RadarUiState.Success -> {
                when (mapMode.value) {
                    IncaRadarType.Precipitation -> state.inca.precipitationMaps.size
                    IncaRadarType.Temperature -> state.inca.temperatureMaps.size
                }
            }

            else -> 0
        }
    }

    fun getSliderPosition(): Int = sliderPosition.value

    /**
     * Handles the screen's intents: a new map type starts again at its current map, a slider
     * position is taken as it is, and stopping ends playback.
     */
    fun onIntent(intent: RadarIntent) {
        when (intent) {
            is RadarIntent.OnSelectWeatherRadarState -> {
                cancelPrefetch()
                mapMode.value = intent.incaRadarType
                // -1 makes the next present() place the slider at the new type's current map.
                sliderPosition.value = -1
            }
            is RadarIntent.OnSelectSliderPosition -> sliderPosition.value = intent.position
            // Launched separately from prefetchJob, so stopping playback does not cancel a legend
            // toggle.
            RadarIntent.OnToggleLegend -> viewModelScope.launch { ToggleLegendAction(this@IncaRadarViewModel)() }
            RadarIntent.OnTogglePlayPause -> togglePrefetch()
            RadarIntent.OnStopPlaying -> cancelPrefetch()
        }
    }

    fun cancelPrefetch() {
        prefetchJob?.cancel()
        prefetchJob = null
        isPlaying.value = false
    }

    fun togglePrefetch() {
        isPlaying.value = !isPlaying.value

        if (!isPlaying.value) {
            cancelPrefetch()
        } else {
            // cancelPrefetch clears the flag, so it is set back to true afterwards; cancelling
            // first also means at most one playback job is tracked.
            cancelPrefetch()
            isPlaying.value = true

            val playbackToken = PlaybackToken(forceStep = true)
            prefetchJob = viewModelScope.launch {
                StartPlayingAction(playbackToken, this@IncaRadarViewModel)()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // togglePrefetch flips the flag to false and cancels the job, so the screen is no longer
        // playing after a pause.
        if (isPlaying.value) {
            togglePrefetch()
        }
    }
}
