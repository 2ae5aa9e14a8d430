/*
 * Waits the given milliseconds, then hides the interstitial through the view model's visible flag
 * and calls onFinished. Cancelling during the delay skips both steps.
 */
package advertisement.ui

import kotlinx.coroutines.delay

internal class StartTimeoutCountdownCoroutine(
    private val timeoutMillis: Long,
    private val viewModel: AdvertisementInterstitialViewModel,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        delay(timeoutMillis)

        viewModel._visible.value = false
        onFinished()
    }
}
