/*
 * Renders the timeout state of an advertisement and calls releaseView on the hosting View when
 * this composable leaves composition.
 */
package advertisement.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import advertisement.AdvertisementState
import kotlin.time.Duration

@Composable
fun TimeoutContent(
    state: AdvertisementState,
    startTimeoutCountdown: (Duration) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current

    // The Unit key runs the effect once, so the view captured at first composition is the one
    // released.
    DisposableEffect(Unit) {
        ViewDisposable(view)
    }

    renderTimeoutState(
        state = state,
        startTimeoutCountdown = startTimeoutCountdown,
    )
}
