package app.cancellation

import java.io.IOException
import kotlin.time.Duration
import kotlinx.coroutines.delay

class NetworkRequestRetryUseCase {
    /**
     * This state is shared across calls, so concurrent retry calls on one instance interfere with
     * each other.
     */
    private var delay: Duration = Duration.ZERO
    private lateinit var lastException: Exception

    /**
     * Runs the block up to [retries] times, waiting between failed attempts; the wait starts at [delay],
     * grows by [factor] and is capped at [maxDelay]. Throws the last exception when all attempts fail.
     */
    suspend fun <T> retry(retries: Int, delay: Duration, maxDelay: Duration, factor: Double, block: () -> T): T {
        this.delay = delay
        // With retries of zero or less, the block never runs and lastException is thrown
        // uninitialized.
        for (i in 0 until retries) {
            try {
                return block()
            } catch (e: IOException) {
                onCatch(e, factor, maxDelay) {
                    lastException = e
                }
            } catch (e: Exception) {
                onCatch(e, factor, maxDelay) {}
            }
        }
        throw lastException
    }

    private suspend fun onCatch(e: java.lang.Exception, factor: Double, maxDelay: Duration, validate: () -> Unit) {
        lastException = e
        validate()
        // The wait also happens after the last failed attempt, before the exception is thrown.
        delay(delay)
        // A whole-number factor multiplies by Int; for example, 1s with factor 2 gives 2s, then
        // 4s, until capped at maxDelay.
        delay = if (factor.toInt().toDouble() == factor) {
            delay * factor.toInt()
        } else {
            delay * factor
        }
        delay = delay.coerceAtMost(maxDelay)
    }
}
