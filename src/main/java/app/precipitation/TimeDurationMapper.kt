package app.precipitation

import kotlin.time.Duration

// Maps every ui state to the same fixed delay.
class TimeDurationMapper : (PrecipitationUiState) -> Duration {
    /**
     * The input state is ignored; every state maps to the same legend toggle delay.
     */
    override fun invoke(it: PrecipitationUiState): Duration =
        PrecipitationViewModel.legendToggleDelay
}
