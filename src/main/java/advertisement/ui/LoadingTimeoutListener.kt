/*
 * Coil loading callback that requests a TIMEOUT_DURATION countdown each time the image enters the
 * loading state.
 */
package advertisement.ui

import coil3.compose.AsyncImagePainter
import kotlin.time.Duration

internal class LoadingTimeoutListener(private val callback: (timeout: Duration) -> Unit) : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Loading) = callback(TIMEOUT_DURATION)
}
