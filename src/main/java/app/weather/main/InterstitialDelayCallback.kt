/*
 * Builds a callback that starts the view model's timeout countdown, passing
 * StartAdvertisementJob's lambda as onDelayElapsed.
 */
package app.weather.main

import com.brinefen.weather.ui.main.MainActivity
import kotlin.time.Duration

internal fun MainActivity.InterstitialDelayCallback(): (Duration) -> Unit = { duration: Duration ->
    viewModel.startTimeoutCountdown(duration, onDelayElapsed = StartAdvertisementJob())
}
