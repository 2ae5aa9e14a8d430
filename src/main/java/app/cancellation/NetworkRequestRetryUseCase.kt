package app.cancellation

import kotlin.time.Duration
import kotlinx.coroutines.delay

class NetworkRequestRetryUseCase {
    /**
     * Runs the block up to [retries] times, waiting between failed attempts; the wait starts at [delay],
     * grows by [factor] and is capped at [maxDelay]. Throws the last exception when all attempts fail.
     * Each call keeps its own wait and last exception, so calls on one instance do not interfere.
     */
    suspend fun <T> retry(retries: Int, delay: Duration, maxDelay: Duration, factor: Double, block: () -> T): T {
        var wait = delay
        // With retries of zero or less, the block never runs and lastException is thrown
        // uninitialized.
        lateinit var lastException: Exception
        for (i in 0 until retries) {
            try {
                return block()
            } catch (e: Exception) {
                lastException = e
                wait = onCatch(wait, factor, maxDelay)
            }
        }
        throw lastException
    }

    /**
     * Waits [wait] and returns the wait before the next attempt.
     */
    private suspend fun onCatch(wait: Duration, factor: Double, maxDelay: Duration): Duration {
        // The wait also happens after the last failed attempt, before the exception is thrown.
        delay(wait)
        // A whole-number factor multiplies by Int; for example, 1s with factor 2 gives 2s, then
        // 4s, until capped at maxDelay.
        val next = if (factor.toInt().toDouble() == factor) {
            wait * factor.toInt()
        } else {
            wait * factor
        }
        return next.coerceAtMost(maxDelay)
    }
}
