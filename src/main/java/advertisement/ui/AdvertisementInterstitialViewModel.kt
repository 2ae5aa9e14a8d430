/*
 * Holds the interstitial's visibility and advertisement state, and runs the countdown that hides
 * it. uiState maps each repository emission through UiStateCoroutine, starts as Loading, and
 * begins collecting only when first read. visible starts true and is set to false by
 * StartTimeoutCountdownCoroutine when a countdown finishes. timeoutJob keeps at most one countdown
 * running.
 */
package advertisement.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import rc.AdvertisementRepository
import advertisement.AdvertisementState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration

class AdvertisementInterstitialViewModel(savedStateHandle: SavedStateHandle, advertisementRepository: AdvertisementRepository) : ViewModel() {
    /**
     * Internal so StartTimeoutCountdownCoroutine can write it, while visible exposes it read-only.
     */
    internal val _visible = MutableStateFlow(true)
    val visible: StateFlow<Boolean> = _visible

    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<AdvertisementState> = advertisementRepository.advertisementFlow().mapLatest { UiStateCoroutine(sourceState = it).invoke() }.stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = AdvertisementState.Loading)

    private var timeoutJob: Job? = null

    /**
     * A new countdown replaces a running one: the image's loading timeout is restarted with the
     * advertisement's display duration once the image has loaded.
     */
    fun startTimeoutCountdown(duration: Duration, onDelayElapsed: () -> Unit) {
        // The cancel must happen before the launch. Otherwise the 7-second loading timeout could
        // still hide the view after the image loaded, for example 2 seconds in, and a longer
        // display countdown had started.
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            StartTimeoutCountdownCoroutine(duration.inWholeMilliseconds, this@AdvertisementInterstitialViewModel, onDelayElapsed).invoke()
        }
    }
}
