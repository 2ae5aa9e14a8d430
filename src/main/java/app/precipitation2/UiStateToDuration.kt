/*
 * Maps every UI state to the view model's default duration and ignores the state it is given.
 */
package app.precipitation2

import kotlin.time.Duration

class UiStateToDuration : (PrecipitationUiState) -> Duration {
    override fun invoke(uiState: PrecipitationUiState): Duration {
        return PrecipitationDetailViewModel.defaultDuration
    }
}
